package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

/**
 * Static setters that store each injected API on the activity's fields.
 */
public final class ShopPriceListInjector {

    public static void injectPriceHandler(ShopPriceListActivity activity, GeneralApi customerPriceService) {
        activity.customerPriceService = customerPriceService;
    }

    public static void injectPriceItemHandler(ShopPriceListActivity activity, ShopApi priceService) {
        activity.priceService = priceService;
    }
}
