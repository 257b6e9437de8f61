package online.prirarel.definition;

import app.api.AccountingApi;
import app.api.GeneralApi;
import app.api.SettingsApi;

/**
 * Each setter fills a separate field: tafsilService, customerService and settingsService. A field whose
 * setter is not called stays unset.
 */
public final class CharacterEditFieldInjector {
  public static void injectTafsilService(DefinitionCharacterEditActivity instance,
      AccountingApi tafsilService) {
    instance.tafsilService = tafsilService;
  }

  public static void injectCustomerService(DefinitionCharacterEditActivity instance,
      GeneralApi customerService) {
    instance.customerService = customerService;
  }

  public static void injectSettingsService(DefinitionCharacterEditActivity instance,
      SettingsApi settingsService) {
    instance.settingsService = settingsService;
  }
}
