package app.notification;

import app.shop.PrefStore;

/**
 * Assigns the PrefStore to the prefStore field of SystemNotificationFragment.
 */
public final class NotificationRepositoryBinder {
    /**
     * The prefStore field is package-private, so this binder must stay in this package.
     */
    public static void setRepository(SystemNotificationFragment context, PrefStore repo) {
        context.prefStore = repo;
    }
}
