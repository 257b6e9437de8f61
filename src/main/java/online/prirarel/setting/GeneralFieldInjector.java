/*
 * Static setters for SettingGeneralActivity's injected fields. One stores an AppSettings in
 * settingsService, the other a ShopApi in taxService, and each does nothing beyond the plain
 * assignment.
 */
package online.prirarel.setting;

import app.settings.model.AppSettings;
import app.api.ShopApi;

public final class GeneralFieldInjector {
  public static void injectSettingsService(SettingGeneralActivity instance,
      AppSettings settingsService) {
    instance.settingsService = settingsService;
  }

  public static void injectTaxService(SettingGeneralActivity instance, ShopApi taxService) {
    instance.taxService = taxService;
  }
}
