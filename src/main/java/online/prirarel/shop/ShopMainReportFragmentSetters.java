package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

/**
 * Writes fields directly, so reportApi and factorApi must stay visible to this package.
 */
public final class ShopMainReportFragmentSetters {
  public static void setReportSource(ShopMainReportFragment divConsumerFragment, GeneralApi divConsumerService) {
    divConsumerFragment.reportApi = divConsumerService;
  }

  public static void setReportFilter(ShopMainReportFragment divConsumerFragment,
      ShopApi shopDivFilter) {
    divConsumerFragment.factorApi = shopDivFilter;
  }

}
