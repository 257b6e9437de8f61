/*
 * Declares a member-injection entry point for ShopOpenCashDeskActivity instances.
 */
package online.prirarel.shop;

public interface ShopOpenCashDeskInjector {
    void inject(ShopOpenCashDeskActivity instance);
}
