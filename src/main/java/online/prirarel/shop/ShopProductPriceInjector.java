/*
 * Static setters that put AppSettings into appSettings and ShopApi into apiService on the
 * activity; the two calls do not depend on each other.
 */
package online.prirarel.shop;

import app.api.ShopApi;
import app.settings.model.AppSettings;

public final class ShopProductPriceInjector {
  public static void injectAppSettings(ShopProductPriceActivity activity, AppSettings appSettings) {
    activity.appSettings = appSettings;
  }

  public static void injectApiService(ShopProductPriceActivity activity, ShopApi shopApi) {
    activity.apiService = shopApi;
  }
}
