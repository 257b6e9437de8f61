/*
 * Static setter that assigns the given AppSettings directly to RegisterChooseDatabaseActivity's
 * cloudPreferences field.
 */
package online.prirarel.register;

import app.settings.model.AppSettings;

public final class RegisterChooseDatabaseFieldInjector {
  public static void injectPreferences(RegisterChooseDatabaseActivity registerChooseDatabaseActivity,
      AppSettings cloudPreferences) {
    registerChooseDatabaseActivity.cloudPreferences = cloudPreferences;
  }
}
