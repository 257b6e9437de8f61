package online.prirarel.definition;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

/**
 * Writes apiService and appSettings straight into fields, so neither field can be private.
 */
public final class UserShowFieldInjector {
  public static void injectPresenter(DefinitionUserShowActivity instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectRepository(DefinitionUserShowActivity instance,
      AppSettings accessChecker) {
    instance.accessChecker = accessChecker;
  }
}
