/*
 * Declares the single method that fills a ShopFactorRegisterTabletActivity's injected fields.
 */
package online.prirarel.shop;

public interface ShopFactorRegisterTabletComponent {
    void inject(ShopFactorRegisterTabletActivity activity);
}
