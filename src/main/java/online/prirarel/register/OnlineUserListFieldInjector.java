/*
 * Static setters that write injected values directly into OnlineUserListActivity fields, one field
 * per method.
 */
package online.prirarel.register;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

public final class OnlineUserListFieldInjector {
  public static void injectServiceProvider(OnlineUserListActivity onlineUserListActivity,
      dagger.Lazy<GeneralApi> serviceProvider) {
    // Stores the dagger.Lazy wrapper itself, so GeneralApi is obtained only when get() is called
    // on it.
    onlineUserListActivity.serviceProvider = serviceProvider;
  }

  public static void injectPreferences(OnlineUserListActivity onlineUserListActivity,
      AppSettings cloudPreferences) {
    onlineUserListActivity.cloudPreferences = cloudPreferences;
  }
}
