package online.prirarel.definition;

import app.settings.model.AppSettings;

import app.api.GeneralApi;

/**
 * Writes apiService and appSettings directly into the activity, so neither field can be private.
 */
public final class DefinitionsMainFieldInjector {
  public static void injectPresenter(DefinitionsMainActivity instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectRepository(DefinitionsMainActivity instance,
      AppSettings accessChecker) {
    instance.accessChecker = accessChecker;
  }
}
