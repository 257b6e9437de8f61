package online.prirarel.notice;

import app.api.GeneralApi;

public final class OrderCountAlarmFragmentInjections {
    /** Sets the API service on the {@link OrderCountAlarmFragment}. */
    public static void injectPresenter(OrderCountAlarmFragment injectedActivity, GeneralApi presenter) {
        // Plain assignment that replaces any earlier value, null included.
        injectedActivity.apiService = presenter;
    }
}
