package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

/**
 * Each static setter overwrites one package-visible field of ShopFactorDone.
 */
public final class ShopFactorDoneInjector {
  public static void injectShopService(ShopFactorDone factorDone, GeneralApi generalApi) {
    factorDone.shopService = generalApi;
  }

  public static void injectReportService(ShopFactorDone factorDone, ShopApi shopApi) {
    factorDone.reportService = shopApi;
  }
}
