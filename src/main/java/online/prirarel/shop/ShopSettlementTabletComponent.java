/*
 * Declares the single method that fills a ShopSettlementTabletActivity's injected fields.
 */
package online.prirarel.shop;

public interface ShopSettlementTabletComponent {
    void inject(ShopSettlementTabletActivity activity);
}
