/*
 * Single-method contract for injecting dependencies into a NoticeDetailActivity.
 */
package online.prirarel.notice;

public interface NoticeDetailActivityInjector {
    void inject(NoticeDetailActivity activity);
}
