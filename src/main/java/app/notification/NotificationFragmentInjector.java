/*
 * Declares one method that performs injection into a SystemNotificationFragment.
 */
package app.notification;

public interface NotificationFragmentInjector {
    void inject(SystemNotificationFragment activity);

}
