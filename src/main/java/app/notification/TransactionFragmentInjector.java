/*
 * One-method contract for whatever object injects a TransactionFragment's dependencies.
 */
package app.notification;

public interface TransactionFragmentInjector {
    /**
     * Injection hook that receives a TransactionFragment to inject.
     */
    void inject(TransactionFragment fragment);
}
