/*
 * Static setter that assigns the given AppSettings directly to RegisterExpireDateActivity's
 * cloudPreferences field.
 */
package online.prirarel.register;

import app.settings.model.AppSettings;

public final class RegisterExpireDateFieldInjector {
  public static void injectPreferences(RegisterExpireDateActivity registerExpireDateActivity,
      AppSettings cloudPreferences) {
    registerExpireDateActivity.cloudPreferences = cloudPreferences;
  }
}
