/*
 * Static setters that write a settings store and a TreasuryApi straight into a
 * ShopBankPosSelectActivity's fields, one field per method.
 */
package online.prirarel.shop;

import app.api.TreasuryApi;
import app.settings.model.AppSettings;

public final class ShopBankPosSelectInjector {

    public static void injectSelectionStore(ShopBankPosSelectActivity activity, AppSettings selectionStore) {
        activity.selectionStore = selectionStore;
    }

    public static void injectBankApi(ShopBankPosSelectActivity activity, TreasuryApi bankApi) {
        activity.bankApi = bankApi;
    }
}
