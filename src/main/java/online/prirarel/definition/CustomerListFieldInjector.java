/*
 * Static setters that write customerService and appSettings straight into
 * DefinitionCustomerListActivity; both fields must be non-private, and each setter touches only
 * one of them.
 */
package online.prirarel.definition;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

public final class CustomerListFieldInjector {
  public static void injectCustomerService(DefinitionCustomerListActivity instance, GeneralApi customerService) {
    instance.customerService = customerService;
  }

  public static void injectAppSettings(DefinitionCustomerListActivity instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
