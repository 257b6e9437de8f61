package app.notification;

import app.shop.PrefStore;

/**
 * Assigns the PrefStore to the dataHelper field of TransactionFragment.
 */
public final class TransactionRepositoryBinder {
    /**
     * Works only while TransactionFragment's dataHelper field is visible to this package.
     */
    public static void setRepository(TransactionFragment context, PrefStore repo) {
        context.dataHelper = repo;
    }
}
