/*
 * Writes the given ShopApi into StoreMainActivity's service field and does nothing else.
 */
package online.prirarel.store;

import app.api.ShopApi;

public final class StoreMainActivityInjector {
    public static void setMainActivityField(StoreMainActivity it, ShopApi shopService) {
        it.service = shopService;
    }
}
