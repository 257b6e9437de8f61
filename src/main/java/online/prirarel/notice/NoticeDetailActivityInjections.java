package online.prirarel.notice;

import app.api.GeneralApi;

public final class NoticeDetailActivityInjections {
    /** Sets the API service on the {@link NoticeDetailActivity}. */
    public static void injectPresenter(NoticeDetailActivity injectedActivity, GeneralApi presenter) {
        // Plain assignment that replaces any earlier value, null included.
        injectedActivity.noticeApi = presenter;
    }
}
