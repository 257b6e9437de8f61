/*
 * HiltDashboardFragmentBase casts its generated component to this to inject DashboardFragment.
 */
package app.notification;

public interface DashboardFragmentInjector {
    /**
     * Injection hook for DashboardFragment.
     */
    void inject(DashboardFragment fragment);
}
