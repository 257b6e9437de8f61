package online.prirarel.store;

/**
 * Injection entry point of the inventory detail screen, StoreProductDetail (the first inventory of
 * a product in one store), the only type it accepts.
 */
public interface InventoryDetailInjector {
    void injectInventoryDetail(StoreProductDetail activity);
}
