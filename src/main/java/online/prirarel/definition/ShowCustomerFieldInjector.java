/*
 * Writes apiService straight into DefinitionShowCustomerActivity, so that field cannot be private.
 */
package online.prirarel.definition;

import app.api.GeneralApi;

public final class ShowCustomerFieldInjector {
  public static void injectApiService(DefinitionShowCustomerActivity instance,
      GeneralApi apiService) {
    instance.apiService = apiService;
  }
}
