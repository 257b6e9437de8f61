/*
 * Sets the payment activity's package-visible bankApi field to the given TreasuryApi.
 */
package online.prirarel.shop;

import app.api.TreasuryApi;

public final class ShopFactorPosPaymentInjector {
  public static void injectBankApi(ShopFactorPosPayment payment, TreasuryApi treasuryApi) {
    payment.bankApi = treasuryApi;
  }
}
