package online.prirarel.definition;

import app.api.GeneralApi;

/**
 * Assigns service directly, so the field must stay non-private.
 */
public final class AddYearFieldInjector {
  public static void injectService(DefinitionAddYear instance, GeneralApi service) {
    instance.service = service;
  }
}
