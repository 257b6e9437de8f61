/*
 * Writes the two API dependencies straight into package-visible fields of
 * ShopCashDeskCloseActivity: a ShopApi as cashDeskCloseService and a TreasuryApi as
 * cashDeskService.
 */
package online.prirarel.shop;

import app.api.ShopApi;
import app.api.TreasuryApi;

public final class ShopCashDeskCloseActivitySetters {
    public static void injectCashDeskCloseService(ShopCashDeskCloseActivity shopCashDeskCloseActivity, ShopApi shopService) {
        shopCashDeskCloseActivity.cashDeskCloseService = shopService;
    }

    public static void injectCashDeskService(ShopCashDeskCloseActivity shopCashDeskCloseActivity, TreasuryApi treasuryService) {
        shopCashDeskCloseActivity.cashDeskService = treasuryService;
    }
}
