/*
 * Static setters that assign a GeneralApi customer-price service and a ShopApi price service to
 * the matching fields of a ShopPriceListActivity.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopPriceListInjector {

    public static void injectCustomerPriceService(ShopPriceListActivity activity, GeneralApi customerPriceService) {
        activity.customerPriceService = customerPriceService;
    }

    public static void injectPriceService(ShopPriceListActivity activity, ShopApi priceService) {
        activity.priceService = priceService;
    }
}
