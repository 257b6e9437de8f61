package online.prirarel.definition;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

/**
 * Writes the two dependencies directly into fields, so those fields cannot be private.
 */
public final class CustomerListFieldInjector {
  public static void injectPresenter(DefinitionCustomerListActivity instance, GeneralApi presenter) {
    instance.customerService = presenter;
  }

  public static void injectRepository(DefinitionCustomerListActivity instance,
      AppSettings repository) {
    instance.fileShareHelper = repository;
  }
}
