/*
 * Sets DefinitionYearList's apiService by direct assignment, so the field cannot be private.
 */
package online.prirarel.definition;

import app.api.GeneralApi;

public final class YearListFieldInjector {
  public static void injectApiService(DefinitionYearList instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }
}
