package online.prirarel.report;

import app.api.GeneralApi;

public final class ReportParameterFieldInjector {
  /**
   * apiService must be set before onCreate reaches loadParameters.
   */
  public static void setApiService(ReportParameterActivity p, GeneralApi object) {
    p.apiService = object;
  }
}
