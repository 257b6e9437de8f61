package online.prirarel.register;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

/**
 * Parameter names differ from the fields: databaseProvider goes to serviceProvider, and the
 * settings go to cloudPreferences.
 */
public final class OnlineUserListFieldInjector {
  public static void injectDatabaseProvider(OnlineUserListActivity onlineUserListActivity,
      inject.ServiceProvider<GeneralApi> databaseProvider) {
    onlineUserListActivity.serviceProvider = databaseProvider;
  }

  public static void injectPreferences(OnlineUserListActivity onlineUserListActivity,
      AppSettings cloudPreferences) {
    onlineUserListActivity.cloudPreferences = cloudPreferences;
  }
}
