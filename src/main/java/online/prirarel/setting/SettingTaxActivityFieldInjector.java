/*
 * Stores the given ShopApi in SettingTaxActivity's service field.
 */
package online.prirarel.setting;

import app.api.ShopApi;

public final class SettingTaxActivityFieldInjector {
  public static void inject(SettingTaxActivity instance, ShopApi service) {
    instance.service = service;
  }

}
