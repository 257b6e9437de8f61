/*
 * Assigns the two API clients to ShopFactorDone's package-visible fields, one field per static
 * method, in any order.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopFactorDoneInjector {
  public static void injectGeneralApi(ShopFactorDone factorDone, GeneralApi generalApi) {
    factorDone.generalApi = generalApi;
  }

  public static void injectShopApi(ShopFactorDone factorDone, ShopApi shopApi) {
    factorDone.shopApi = shopApi;
  }
}
