package online.prirarel.definition;

import app.api.GeneralApi;

/**
 * Assigns apiService directly, so the field must stay non-private.
 */
public final class AddYearFieldInjector {
  public static void injectPresenter(DefinitionAddYear instance, GeneralApi presenter) {
    instance.service = presenter;
  }
}
