package online.prirarel.notice;

import app.api.GeneralApi;

public final class PaymentChequeAlarmFragmentInjections {
    /** Sets the API service on the {@link PaymentChequeAlarmFragment}. */
    public static void injectApiService(PaymentChequeAlarmFragment fragment, GeneralApi apiService) {
        // Plain assignment that replaces any earlier value, null included.
        fragment.apiService = apiService;
    }
}
