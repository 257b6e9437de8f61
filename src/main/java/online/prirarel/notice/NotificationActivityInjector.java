/*
 * Single-method contract for injecting dependencies into a NotificationActivity.
 */
package online.prirarel.notice;

public interface NotificationActivityInjector {
    void inject(NotificationActivity activity);
}
