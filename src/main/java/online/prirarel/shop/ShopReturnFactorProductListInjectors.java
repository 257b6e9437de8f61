/*
 * Static setters that store an AppSettings as an activity's helpManager and a ShopApi as its
 * factorService.
 */
package online.prirarel.shop;

import app.api.ShopApi;
import app.settings.model.AppSettings;

/**
 * Static setters write package-visible fields directly, so these activity fields must not become
 * private.
 */
public final class ShopReturnFactorProductListInjectors {
  /**
   * Stored as given, with no null check; a later call overwrites the earlier value.
   */
  public static void injectHelpManager(ShopReturnFactorProductListActivity activity, AppSettings appSettings) {
    activity.helpManager = appSettings;
  }

  /**
   * Calling this again replaces any ShopApi stored earlier on the activity.
   */
  public static void injectFactorService(ShopReturnFactorProductListActivity activity, ShopApi shopApi) {
    activity.factorService = shopApi;
  }
}
