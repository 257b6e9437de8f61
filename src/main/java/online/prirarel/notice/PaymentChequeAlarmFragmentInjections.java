package online.prirarel.notice;

import app.api.GeneralApi;

public final class PaymentChequeAlarmFragmentInjections {
    /** Sets the API service on the {@link PaymentChequeAlarmFragment}. */
    public static void injectPresenter(PaymentChequeAlarmFragment injectedActivity, GeneralApi presenter) {
        // Plain assignment that replaces any earlier value, null included.
        injectedActivity.apiService = presenter;
    }
}
