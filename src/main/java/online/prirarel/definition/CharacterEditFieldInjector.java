package online.prirarel.definition;

import app.api.AccountingApi;
import app.api.GeneralApi;
import app.api.SettingsApi;

/**
 * Each setter fills a separate field: accountingApi, apiService and settingsApi. A field whose
 * setter is not called stays unset.
 */
public final class CharacterEditFieldInjector {
  public static void injectSelector(DefinitionCharacterEditActivity instance,
      AccountingApi selector) {
    instance.tafsilService = selector;
  }

  public static void injectPresenter(DefinitionCharacterEditActivity instance,
      GeneralApi presenter) {
    instance.customerService = presenter;
  }

  public static void injectValidator(DefinitionCharacterEditActivity instance,
      SettingsApi validator) {
    instance.settingsService = validator;
  }
}
