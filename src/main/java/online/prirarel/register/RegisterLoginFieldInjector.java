package online.prirarel.register;

import app.settings.model.AppSettings;

import app.shop.PrefStore;

import app.api.GeneralApi;

/**
 * Parameter names differ from the fields: databaseProvider goes to apiServiceProvider, preferences
 * to session, and helper to tracker.
 */
public final class RegisterLoginFieldInjector {
  public static void injectDatabaseProvider(RegisterLoginActivity registerLoginActivity,
      inject.ServiceProvider<GeneralApi> databaseProvider) {
    registerLoginActivity.apiServiceProvider = databaseProvider;
  }

  public static void injectPreferences(RegisterLoginActivity registerLoginActivity,
      AppSettings preferences) {
    registerLoginActivity.session = preferences;
  }

  public static void injectHelper(RegisterLoginActivity registerLoginActivity, PrefStore helper) {
    registerLoginActivity.tracker = helper;
  }
}
