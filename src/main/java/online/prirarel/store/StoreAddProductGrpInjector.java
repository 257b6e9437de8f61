/*
 * Stores the given ShopApi in the activity's service field, nothing else.
 */
package online.prirarel.store;

import app.api.ShopApi;

public final class StoreAddProductGrpInjector {
    public static void setAddProductGrpField(StoreAddProductGrp it, ShopApi service) {
        it.service = service;
    }
}
