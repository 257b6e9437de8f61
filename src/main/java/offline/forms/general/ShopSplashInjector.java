package offline.forms.general;

/**
 * Implemented by the generated component, called from ShopSplashBase.inject().
 */
public interface ShopSplashInjector {
    void injectShopSplash(ShopSplash shopSplash);
}
