/*
 * Static setters, each assigning one dependency, a GeneralApi customer service or a ShopApi factor
 * service, to the matching field of a ShopFactorFilterActivity.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopFactorFilterInjector {

    public static void injectCustomerService(ShopFactorFilterActivity activity, GeneralApi customerService) {
        activity.customerService = customerService;
    }

    public static void injectFactorService(ShopFactorFilterActivity activity, ShopApi factorService) {
        activity.factorService = factorService;
    }
}
