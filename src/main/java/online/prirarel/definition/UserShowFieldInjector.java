/*
 * Fills DefinitionUserShowActivity's apiService and appSettings by direct assignment, one static
 * setter per field, so both must be non-private.
 */
package online.prirarel.definition;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

public final class UserShowFieldInjector {
  public static void injectApiService(DefinitionUserShowActivity instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectAppSettings(DefinitionUserShowActivity instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
