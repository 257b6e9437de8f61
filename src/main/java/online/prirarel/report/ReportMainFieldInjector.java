package online.prirarel.report;

import app.api.GeneralApi;

public final class ReportMainFieldInjector {

    /**
     * apiService must be set before onCreate reaches loadReports.
     */
    public static void setApiService(
            ReportMainActivity p,
            GeneralApi apiService
    ) {
        p.apiService = apiService;
    }
}
