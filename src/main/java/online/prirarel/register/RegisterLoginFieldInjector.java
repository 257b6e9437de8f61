/*
 * Static setters that write injected values directly into three RegisterLoginActivity fields, one
 * field per method.
 */
package online.prirarel.register;

import app.settings.model.AppSettings;

import app.shop.PrefStore;

import app.api.GeneralApi;

public final class RegisterLoginFieldInjector {
  public static void injectApiServiceProvider(RegisterLoginActivity registerLoginActivity,
      dagger.Lazy<GeneralApi> apiServiceProvider) {
    // Stores the dagger.Lazy wrapper, so GeneralApi is obtained only when get() is called on it.
    registerLoginActivity.apiServiceProvider = apiServiceProvider;
  }

  public static void injectPreferences(RegisterLoginActivity registerLoginActivity,
      AppSettings preferences) {
    // The AppSettings argument lands in the field named session.
    registerLoginActivity.session = preferences;
  }

  public static void injectTracker(RegisterLoginActivity registerLoginActivity, PrefStore tracker) {
    registerLoginActivity.tracker = tracker;
  }
}
