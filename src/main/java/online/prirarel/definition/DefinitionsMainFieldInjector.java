/*
 * Assigns apiService and appSettings directly on DefinitionsMainActivity through separate static
 * setters, so neither field can be private.
 */
package online.prirarel.definition;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

public final class DefinitionsMainFieldInjector {
  public static void injectApiService(DefinitionsMainActivity instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectAppSettings(DefinitionsMainActivity instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
