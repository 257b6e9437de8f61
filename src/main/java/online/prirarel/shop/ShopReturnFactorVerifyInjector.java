/*
 * Static setters that assign a ShopApi and a TreasuryApi to a ShopReturnFactorVerifyActivity's
 * factorApi and cashDeskApi fields.
 */
package online.prirarel.shop;

import app.api.ShopApi;
import app.api.TreasuryApi;

public final class ShopReturnFactorVerifyInjector {

    public static void injectFactorApi(ShopReturnFactorVerifyActivity activity, ShopApi factorApi) {
        activity.factorApi = factorApi;
    }

    public static void injectCashDeskApi(ShopReturnFactorVerifyActivity activity, TreasuryApi cashDeskApi) {
        activity.cashDeskApi = cashDeskApi;
    }
}
