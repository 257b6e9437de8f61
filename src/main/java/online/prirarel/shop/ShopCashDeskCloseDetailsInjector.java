/*
 * Declares a member-injection entry point for ShopCashDeskCloseDetailsActivity instances.
 */
package online.prirarel.shop;

public interface ShopCashDeskCloseDetailsInjector {
    void inject(ShopCashDeskCloseDetailsActivity instance);
}
