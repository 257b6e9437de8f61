/*
 * Declares the single method that fills a ShopFactorChequePaymentType's injected fields.
 */
package online.prirarel.shop;

public interface ShopFactorChequePaymentTypeComponent {
  void inject(ShopFactorChequePaymentType shopFactorChequePaymentType);
}
