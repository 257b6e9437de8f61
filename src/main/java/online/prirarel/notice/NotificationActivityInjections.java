package online.prirarel.notice;

import app.api.GeneralApi;

public final class NotificationActivityInjections {
    /** Sets the API service on the {@link NotificationActivity}. */
    public static void injectApiService(NotificationActivity activity, GeneralApi apiService) {
        // Plain assignment that replaces any earlier value, null included.
        activity.apiService = apiService;
    }
}
