/*
 * Declares the single method that fills a ShopFactorRegisterActivity's injected fields.
 */
package online.prirarel.shop;

public interface ShopFactorRegisterComponent {
	void inject(ShopFactorRegisterActivity activity);
}
