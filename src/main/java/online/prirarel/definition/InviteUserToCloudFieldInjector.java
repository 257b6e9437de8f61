package online.prirarel.definition;

import app.api.GeneralApi;

/**
 * Assigns apiService directly; InviteUserToCloudActivity keeps that field package-visible for
 * this.
 */
public final class InviteUserToCloudFieldInjector {
  public static void injectPresenter(InviteUserToCloudActivity instance, GeneralApi presenter) {
    instance.apiService = presenter;
  }
}
