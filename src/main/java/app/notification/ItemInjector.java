package app.notification;

public interface ItemInjector {
    /**
     * Injection hook that receives a TransactionFragment to inject.
     */
    void inject(TransactionFragment fragment);
}
