/*
 * Static helpers that assign the two API services straight into a
 * TreasuryFilterTrsArticleFragment's fields. Those fields must stay visible within this package
 * for these assignments to compile.
 */
package online.prirarel.treasury.trsarticle;

import app.api.GeneralApi;
import app.api.TreasuryApi;

public final class TreasuryFilterTrsArticleFieldSetter {
  public static void injectCustomerService(TreasuryFilterTrsArticleFragment instance,
                                        GeneralApi customerService) {
    instance.customerService = customerService;
  }

  public static void injectTreasuryService(TreasuryFilterTrsArticleFragment instance,
      TreasuryApi treasuryService) {
    instance.treasuryService = treasuryService;
  }
}
