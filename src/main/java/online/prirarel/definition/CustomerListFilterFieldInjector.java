package online.prirarel.definition;

import app.api.GeneralApi;

/**
 * Assigns apiService directly, so the activity's field must be non-private.
 */
public final class CustomerListFilterFieldInjector {
  public static void injectPresenter(DefinitionCustomerListFilterActivity instance,
      GeneralApi presenter) {
    instance.customerGroupService = presenter;
  }
}
