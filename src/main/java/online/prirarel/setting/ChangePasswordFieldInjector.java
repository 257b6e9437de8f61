/*
 * Static setter that stores a GeneralApi in SettingChangePasswordActivity's service field.
 */
package online.prirarel.setting;

import app.api.GeneralApi;

public final class ChangePasswordFieldInjector {
  public static void injectService(SettingChangePasswordActivity instance, GeneralApi service) {
    instance.service = service;
  }
}
