/*
 * Two independent setters: one puts the ShopApi into productService, the other puts the
 * SettingsApi into codeService, so they can be called in either order.
 */
package online.prirarel.store;

import app.api.SettingsApi;
import app.api.ShopApi;

public final class StoreProductAddEditInjector {
    public static void setAddEditField(StoreProductAddEdit it, ShopApi productService) {
        it.productService = productService;
    }

    public static void setAddEditSecondField(StoreProductAddEdit it, SettingsApi codeService) {
        it.codeService = codeService;
    }
}
