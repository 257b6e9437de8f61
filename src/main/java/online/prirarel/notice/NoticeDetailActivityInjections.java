package online.prirarel.notice;

import app.api.GeneralApi;

public final class NoticeDetailActivityInjections {
    /** Sets the API service on the {@link NoticeDetailActivity}. */
    public static void injectNoticeApi(NoticeDetailActivity activity, GeneralApi apiService) {
        // Plain assignment that replaces any earlier value, null included.
        activity.noticeApi = apiService;
    }
}
