/*
 * Declares a member-injection entry point for ShopReturnFactorProductListActivity instances.
 */
package online.prirarel.shop;

public interface ShopReturnFactorProductListInjector {
    void inject(ShopReturnFactorProductListActivity instance);
}
