/*
 * Writes apiService directly into DefinitionUserResetPassword, so the field cannot be private.
 */
package online.prirarel.definition;

import app.api.GeneralApi;

public final class UserResetPasswordFieldInjector {
  public static void injectApiService(DefinitionUserResetPassword instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }
}
