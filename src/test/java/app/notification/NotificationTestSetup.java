/*
 * Gives the main screen tab tests one reset: it clears the local database and the static currency
 * and chosen year that the main screen keeps between tests.
 */
package app.notification;

import app.shop.AppState;
import offline.forms.LocalTestSetup;
import offline.forms.general.MainShopActivity;

/** Setup lines the local main screen page tests share. */
final class NotificationTestSetup {

    private NotificationTestSetup() {
    }

    /** Forgets the local database and what the main screen keeps of an earlier test (currency, year). */
    static void forgetLocalState() throws Exception {
        LocalTestSetup.forgetLocalDb();
        AppState.money = null;
        MainShopActivity.selectedYear = null;
    }
}
