package online.prirarel.definition;

import app.api.GeneralApi;
import app.api.TreasuryApi;

/**
 * Fills apiService and cashDeskService directly; each field is set by its own setter.
 */
public final class UserEditFieldInjector {
  public static void injectApiService(DefinitionUserEditActivity instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectCashDeskService(DefinitionUserEditActivity instance,
      TreasuryApi cashDeskService) {
    instance.cashDeskService = cashDeskService;
  }
}
