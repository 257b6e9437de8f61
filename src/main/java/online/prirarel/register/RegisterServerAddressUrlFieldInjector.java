/*
 * Static setter that assigns the given AppSettings to RegisterServerAddressUrlActivity's
 * preferences field.
 */
package online.prirarel.register;

import app.settings.model.AppSettings;

public final class RegisterServerAddressUrlFieldInjector {
  public static void injectPreferences(RegisterServerAddressUrlActivity registerServerAddressActivity,
      AppSettings preferences) {
    registerServerAddressActivity.preferences = preferences;
  }
}
