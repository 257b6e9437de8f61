/*
 * Static setters that give the fragment its GeneralApi as reportService and its ShopApi as
 * factorService; each sets one field independently.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopFactorListManagementInjector {
  public static void injectReportService(ShopFactorListManagementFragment fragment, GeneralApi generalApi) {
    fragment.reportService = generalApi;
  }

  public static void injectFactorService(ShopFactorListManagementFragment fragment, ShopApi shopApi) {
    fragment.factorService = shopApi;
  }
}
