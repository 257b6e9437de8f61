/*
 * Static helper that stores a ShopApi in the activity's package-visible cashDeskService field.
 */
package online.prirarel.shop;

import app.api.ShopApi;

public final class ShopCashDeskCloseDetailsInjectors {
    public static void injectCashDeskService(
            ShopCashDeskCloseDetailsActivity instance, ShopApi cashDeskService) {
        instance.cashDeskService = cashDeskService;
    }
}
