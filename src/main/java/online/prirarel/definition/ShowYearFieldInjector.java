/*
 * Sets DefinitionShowYearActivity's apiService directly, so the field must stay non-private.
 */
package online.prirarel.definition;

import app.api.GeneralApi;

public final class ShowYearFieldInjector {
  public static void injectApiService(DefinitionShowYearActivity instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }
}
