/*
 * Declares the single method that fills a ShopBankPosSelectActivity's injected fields.
 */
package online.prirarel.shop;

public interface ShopBankPosSelectComponent {
	void inject(ShopBankPosSelectActivity activity);
}
