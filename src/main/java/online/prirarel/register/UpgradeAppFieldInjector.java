/*
 * Static setter that assigns the given AppSettings to UpgradeAppActivity's preferences field.
 */
package online.prirarel.register;

import app.settings.model.AppSettings;

public final class UpgradeAppFieldInjector {
  public static void injectPreferences(UpgradeAppActivity upgradeAppActivity,
      AppSettings preferences) {
    upgradeAppActivity.preferences = preferences;
  }
}
