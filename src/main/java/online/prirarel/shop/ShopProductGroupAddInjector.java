/*
 * Assigns AppSettings and ShopApi to the product screen's package-visible appSettings and api
 * fields, with one static method per field.
 */
package online.prirarel.shop;

import app.api.ShopApi;
import app.settings.model.AppSettings;

public final class ShopProductGroupAddInjector {
  public static void injectAppSettings(ShopProductGroupAddProduct product, AppSettings appSettings) {
    product.appSettings = appSettings;
  }

  public static void injectApi(ShopProductGroupAddProduct product, ShopApi shopApi) {
    product.api = shopApi;
  }
}
