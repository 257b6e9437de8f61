/*
 * Assigns the GeneralApi instance to ReportMainActivity's package-private apiService field, which
 * must happen before the activity requests reports.
 */
package online.prirarel.report;

import app.api.GeneralApi;

public final class ReportMainFieldInjector {

    public static void setApiService(
            ReportMainActivity activity,
            GeneralApi apiService
    ) {
        activity.apiService = apiService;
    }
}
