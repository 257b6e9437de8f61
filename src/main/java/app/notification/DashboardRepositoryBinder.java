/*
 * A static helper that writes a PrefStore straight into a DashboardFragment's field, replacing any
 * earlier value.
 */
package app.notification;

import app.shop.PrefStore;

/**
 * Assigns the PrefStore to the prefStore field of DashboardFragment.
 */
public final class DashboardRepositoryBinder {
    /**
     * Works only while DashboardFragment's prefStore field is visible to this package.
     */
    public static void setRepository(DashboardFragment context, PrefStore repo) {
        context.prefStore = repo;
    }
}
