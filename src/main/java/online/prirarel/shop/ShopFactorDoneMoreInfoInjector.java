/*
 * Declares a member-injection entry point for ShopFactorDoneMoreInfo instances.
 */
package online.prirarel.shop;

public interface ShopFactorDoneMoreInfoInjector {
    void inject(ShopFactorDoneMoreInfo instance);
}
