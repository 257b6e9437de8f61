package online.prirarel.definition;

import app.api.GeneralApi;

/**
 * Assigns service directly, so that field cannot be private.
 */
public final class AddCharacterGroupFieldInjector {
  public static void injectService(DefinitionAddCharacterGroupActivity instance,
      GeneralApi service) {
    instance.service = service;
  }
}
