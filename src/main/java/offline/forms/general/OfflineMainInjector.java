package offline.forms.general;

/**
 * Implemented by the generated component, called from MainShopActivityBase.inject().
 */
public interface OfflineMainInjector {
    void injectMainShopActivity(MainShopActivity activity);
}
