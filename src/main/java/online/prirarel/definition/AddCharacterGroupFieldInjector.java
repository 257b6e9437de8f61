package online.prirarel.definition;

import app.api.GeneralApi;

/**
 * Assigns apiService directly, so that field cannot be private.
 */
public final class AddCharacterGroupFieldInjector {
  public static void injectPresenter(DefinitionAddCharacterGroupActivity instance,
      GeneralApi service) {
    instance.service = service;
  }
}
