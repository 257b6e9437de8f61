/*
 * Writes a GeneralApi into reportApi and a ShopApi into factorApi, fields ShopMainReportFragment
 * must keep package-visible.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopMainReportFragmentSetters {
  public static void injectReportApi(ShopMainReportFragment fragment, GeneralApi generalApi) {
    fragment.reportApi = generalApi;
  }

  public static void injectFactorApi(ShopMainReportFragment fragment,
      ShopApi shopApi) {
    fragment.factorApi = shopApi;
  }

}
