package online.prirarel.notice;

import app.api.GeneralApi;

public final class OrderCountAlarmFragmentInjections {
    /** Sets the API service on the {@link OrderCountAlarmFragment}. */
    public static void injectApiService(OrderCountAlarmFragment fragment, GeneralApi apiService) {
        // Plain assignment that replaces any earlier value, null included.
        fragment.apiService = apiService;
    }
}
