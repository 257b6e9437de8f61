/*
 * Declares a member-injection entry point for ShopPriceListCalcActivity instances.
 */
package online.prirarel.shop;

public interface ShopPriceListCalcInjector {
    void inject(ShopPriceListCalcActivity instance);
}
