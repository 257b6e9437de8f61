package online.prirarel.definition;

import app.api.GeneralApi;

/**
 * Assigns customerGroupService directly, so the activity's field must be non-private.
 */
public final class CustomerListFilterFieldInjector {
  public static void injectCustomerGroupService(DefinitionCustomerListFilterActivity instance,
      GeneralApi customerGroupService) {
    instance.customerGroupService = customerGroupService;
  }
}
