/*
 * Assigns a TreasuryApi directly to a TreasuryTrsArticleDetailsFragment's package-visible
 * apiService field.
 */
package online.prirarel.treasury.trsarticle;

import app.api.TreasuryApi;

public final class TreasuryTrsArticleDetailsFieldSetter {
  public static void injectApiService(TreasuryTrsArticleDetailsFragment instance,
      TreasuryApi apiService) {
    instance.apiService = apiService;
  }
}
