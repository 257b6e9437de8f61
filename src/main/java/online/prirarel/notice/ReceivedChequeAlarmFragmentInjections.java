package online.prirarel.notice;

import app.api.GeneralApi;

public final class ReceivedChequeAlarmFragmentInjections {
    /** Sets the API service on the {@link ReceivedChequeAlarmFragment}. */
    public static void injectApiService(ReceivedChequeAlarmFragment fragment, GeneralApi apiService) {
        // Plain assignment that replaces any earlier value, null included.
        fragment.apiService = apiService;
    }
}
