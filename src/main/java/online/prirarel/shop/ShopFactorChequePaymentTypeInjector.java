/*
 * Static setter that stores a TreasuryApi in a ShopFactorChequePaymentType's trsService field,
 * replacing any earlier value.
 */
package online.prirarel.shop;

import app.api.TreasuryApi;

public final class ShopFactorChequePaymentTypeInjector {

    public static void injectTrsService(ShopFactorChequePaymentType paymentType, TreasuryApi trsService) {
        paymentType.trsService = trsService;
    }
}
