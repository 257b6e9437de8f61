/*
 * Sets the activity's package-visible shopService field to the given ShopApi.
 */
package online.prirarel.shop;

import app.api.ShopApi;

public final class ShopOpenCashDeskActivityInjector {
  public static void injectShopService(ShopOpenCashDeskActivity activity, ShopApi shopApi) {
    activity.shopService = shopApi;
  }
}
