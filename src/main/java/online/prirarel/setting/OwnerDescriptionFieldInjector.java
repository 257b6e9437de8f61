/*
 * Static setter that stores a GeneralApi in SettingOwnerDescription's apiService field.
 */
package online.prirarel.setting;

import app.api.GeneralApi;

public final class OwnerDescriptionFieldInjector {
  public static void injectService(SettingOwnerDescription instance, GeneralApi service) {
    instance.apiService = service;
  }
}
