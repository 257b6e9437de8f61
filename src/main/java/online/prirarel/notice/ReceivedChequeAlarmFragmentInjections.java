package online.prirarel.notice;

import app.api.GeneralApi;

public final class ReceivedChequeAlarmFragmentInjections {
    /** Sets the API service on the {@link ReceivedChequeAlarmFragment}. */
    public static void injectPresenter(ReceivedChequeAlarmFragment injectedActivity, GeneralApi presenter) {
        // Plain assignment that replaces any earlier value, null included.
        injectedActivity.apiService = presenter;
    }
}
