/*
 * Stores the given ShopApi in StoreProductList's api field, nothing else.
 */
package online.prirarel.store;

import app.api.ShopApi;

public final class StoreProductListInjector {
    public static void setProductListField(StoreProductList it, ShopApi service) {
        it.api = service;
    }
}
