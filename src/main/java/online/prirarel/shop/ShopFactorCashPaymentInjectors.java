/*
 * Static helper that assigns a TreasuryApi to the payment screen's package-visible cashDeskService
 * field.
 */
package online.prirarel.shop;

import app.api.TreasuryApi;

public final class ShopFactorCashPaymentInjectors {
    public static void injectCashDeskService(
            ShopFactorCashPayment instance, TreasuryApi cashDeskService) {
        instance.cashDeskService = cashDeskService;
    }
}
