/*
 * Static setters that put the GeneralApi in customerPriceService and the ShopApi in priceService;
 * each touches only its own field.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopPriceEdtGrpInjector {
  public static void injectCustomerPriceService(ShopPriceEdtGrpActivity activity, GeneralApi generalApi) {
    activity.customerPriceService = generalApi;
  }

  public static void injectPriceService(ShopPriceEdtGrpActivity activity, ShopApi shopApi) {
    activity.priceService = shopApi;
  }
}
