/*
 * Stores the ShopApi passed in on StoreAddProductUnit's service field, nothing more.
 */
package online.prirarel.store;

import app.api.ShopApi;

public final class StoreAddProductUnitInjector {
    public static void setAddProductUnitField(StoreAddProductUnit it, ShopApi service) {
        it.service = service;
    }
}
