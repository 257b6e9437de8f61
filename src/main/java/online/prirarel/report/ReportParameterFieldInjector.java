/*
 * Assigns GeneralApi to ReportParameterActivity's package-private apiService field.
 */
package online.prirarel.report;

import app.api.GeneralApi;

public final class ReportParameterFieldInjector {
  public static void setApiService(ReportParameterActivity activity, GeneralApi apiService) {
    activity.apiService = apiService;
  }
}
