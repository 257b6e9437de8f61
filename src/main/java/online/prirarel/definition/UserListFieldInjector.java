/*
 * Static setters that assign apiService and appSettings on DefinitionUserListActivity directly;
 * each fills one field, and neither field may be private.
 */
package online.prirarel.definition;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

public final class UserListFieldInjector {
  public static void injectApiService(DefinitionUserListActivity instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectAppSettings(DefinitionUserListActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
