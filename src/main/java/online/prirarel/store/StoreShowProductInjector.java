/*
 * Stores the given ShopApi in StoreShowProduct's api field, nothing else.
 */
package online.prirarel.store;

import app.api.ShopApi;

public final class StoreShowProductInjector {
    public static void setShowProductField(StoreShowProduct it, ShopApi service) {
        it.api = service;
    }
}
