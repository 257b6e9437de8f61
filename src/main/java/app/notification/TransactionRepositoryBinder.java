/*
 * A static helper that sets a TransactionFragment's PrefStore field directly and overwrites any
 * earlier value. A null repo is stored as given.
 */
package app.notification;

import app.shop.PrefStore;

/**
 * Assigns the PrefStore to the prefStore field of TransactionFragment.
 */
public final class TransactionRepositoryBinder {
    /**
     * Works only while TransactionFragment's prefStore field is visible to this package.
     */
    public static void setRepository(TransactionFragment context, PrefStore repo) {
        context.prefStore = repo;
    }
}
