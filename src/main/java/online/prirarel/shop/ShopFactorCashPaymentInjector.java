/*
 * Declares a member-injection entry point for ShopFactorCashPayment instances.
 */
package online.prirarel.shop;

public interface ShopFactorCashPaymentInjector {
    void inject(ShopFactorCashPayment instance);
}
