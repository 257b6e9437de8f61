package app.notification;

public interface FactorMenuInjector {
    /**
     * Injection hook for DashboardFragment, not FactorMenuFragment.
     */
    void inject(DashboardFragment fragment);
}
