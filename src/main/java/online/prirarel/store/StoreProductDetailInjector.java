/*
 * Stores the given ShopApi in StoreProductDetail's service field, nothing else.
 */
package online.prirarel.store;

import app.api.ShopApi;

public final class StoreProductDetailInjector {
    public static void setProductDetailField(StoreProductDetail it, ShopApi service) {
        it.service = service;
    }
}
