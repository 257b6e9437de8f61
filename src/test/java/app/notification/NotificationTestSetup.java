package app.notification;

import java.lang.reflect.Field;

import app.database.ShopDbHelper;
import app.shop.AppState;
import offline.forms.general.MainShopActivity;

/** Setup lines the local main screen page tests share. */
final class NotificationTestSetup {

    private NotificationTestSetup() {
    }

    /** Forgets the local database and what the main screen keeps of an earlier test (currency, year). */
    static void forgetLocalState() throws Exception {
        Field instance = ShopDbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppState.money = null;
        MainShopActivity.selectedYear = null;
    }
}
