/*
 * Static setters that assign a GeneralApi customer service and a ShopApi factor service to a
 * ShopFactorRegisterTabletActivity's fields, one per method.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopFactorRegisterTabletInjector {

    public static void injectCustomerService(ShopFactorRegisterTabletActivity activity, GeneralApi customerService) {
        activity.customerService = customerService;
    }

    public static void injectFactorService(ShopFactorRegisterTabletActivity activity, ShopApi factorService) {
        activity.factorService = factorService;
    }
}
