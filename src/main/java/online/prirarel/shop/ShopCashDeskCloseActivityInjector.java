/*
 * Single-method contract for supplying a ShopCashDeskCloseActivity's dependencies.
 */
package online.prirarel.shop;

public interface ShopCashDeskCloseActivityInjector {
    void inject(ShopCashDeskCloseActivity shopCashDeskCloseActivity);
}
