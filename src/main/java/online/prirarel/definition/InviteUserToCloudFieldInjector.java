/*
 * Assigns apiService directly on InviteUserToCloudActivity, which is why that field is
 * package-private.
 */
package online.prirarel.definition;

import app.api.GeneralApi;

public final class InviteUserToCloudFieldInjector {
  public static void injectApiService(InviteUserToCloudActivity instance, GeneralApi apiService) {
    instance.apiService = apiService;
  }
}
