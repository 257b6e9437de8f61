/*
 * Static setter that stores a ShopApi in SettingRestoreChooseActivity's factorApi field.
 */
package online.prirarel.setting;

import app.api.ShopApi;

public final class RestoreChooseFieldInjector {
  public static void injectFactorApi(SettingRestoreChooseActivity instance, ShopApi factorApi) {
    instance.factorApi = factorApi;
  }
}
