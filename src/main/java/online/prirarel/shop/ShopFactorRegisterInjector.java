/*
 * Static setters that place four API clients into a ShopFactorRegisterActivity: a GeneralApi, a
 * ShopApi, a TreasuryApi and a SettingsApi, one field per method. Each call overwrites its field
 * without checks, so passing null leaves that field null.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.SettingsApi;
import app.api.ShopApi;
import app.api.TreasuryApi;

public final class ShopFactorRegisterInjector {

    public static void injectCustomerApi(ShopFactorRegisterActivity activity, GeneralApi customerApi) {
        activity.customerApi = customerApi;
    }

    public static void injectShopApi(ShopFactorRegisterActivity activity, ShopApi shopApi) {
        activity.shopApi = shopApi;
    }

    public static void injectCashDeskApi(ShopFactorRegisterActivity activity, TreasuryApi cashDeskApi) {
        activity.cashDeskApi = cashDeskApi;
    }

    public static void injectPermissionApi(ShopFactorRegisterActivity activity, SettingsApi permissionApi) {
        activity.permissionApi = permissionApi;
    }
}
