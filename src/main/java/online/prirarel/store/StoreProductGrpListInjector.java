/*
 * Stores the given ShopApi in StoreProductGrpList's api field, nothing else.
 */
package online.prirarel.store;

import app.api.ShopApi;

public final class StoreProductGrpListInjector {
    public static void setGrpListField(StoreProductGrpList it, ShopApi service) {
        it.api = service;
    }
}
