/*
 * Receives the finished MainShopActivity, at most once for each instance.
 */
package offline.forms.general;

/**
 * Implemented by the generated component, called from MainShopActivityBase.inject().
 */
public interface MainShopActivityInjector {
    void injectMainShopActivity(MainShopActivity activity);
}
