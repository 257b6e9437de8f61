/*
 * Static setter that assigns the given AppSettings to RegisterLoginSettingActivity's session
 * field.
 */
package online.prirarel.register;

import app.settings.model.AppSettings;

public final class RegisterLoginSettingFieldInjector {
  public static void injectPreferences(RegisterLoginSettingActivity registerLoginSettingActivity,
      AppSettings preferences) {
    registerLoginSettingActivity.session = preferences;
  }
}
