package app.notification;

import app.shop.PrefStore;

/**
 * Assigns the PrefStore to the repository field of DashboardFragment.
 */
public final class FactorMenuRepositoryBinder {
    /**
     * Works only while DashboardFragment's repository field is visible to this package.
     */
    public static void setRepository(DashboardFragment context, PrefStore repo) {
        context.repository = repo;
    }
}
