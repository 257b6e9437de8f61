package online.prirarel.treasury.trsarticle;

import app.api.GeneralApi;
import app.api.TreasuryApi;

/**
 * Assigns injected APIs straight to fields, which must stay visible within this package.
 */
public final class TreasuryFilterTrsArticleFieldSetter {
  public static void injectFilterSource(TreasuryFilterTrsArticleFragment instance,
                                        GeneralApi filterSource) {
    instance.customerService = filterSource;
  }

  public static void injectFilterCallback(TreasuryFilterTrsArticleFragment instance,
      TreasuryApi filterCallback) {
    instance.treasuryService = filterCallback;
  }
}
