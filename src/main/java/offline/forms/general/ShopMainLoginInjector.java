/*
 * Called at most once for each activity instance, guarded by its base class.
 */
package offline.forms.general;

/**
 * Implemented by the generated component, called from ShopMainLoginActivityBase.inject().
 */
public interface ShopMainLoginInjector {
    void injectShopMainLoginActivity(ShopMainLoginActivity activity);
}
