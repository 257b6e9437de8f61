package app.notification;

import app.shop.PrefStore;

/**
 * Assigns the PrefStore to the repository field of TransactionFragment.
 */
public final class ItemRepositoryBinder {
    /**
     * Works only while TransactionFragment's repository field is visible to this package.
     */
    public static void setRepository(TransactionFragment context, PrefStore repo) {
        context.repository = repo;
    }
}
