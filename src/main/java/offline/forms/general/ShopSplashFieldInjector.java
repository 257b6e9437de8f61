package offline.forms.general;

import app.shop.PrefStore;

/**
 * Writes the stored preferences straight into the splash screen's field.
 */
public final class ShopSplashFieldInjector {
    public static void injectSettings(ShopSplash instance, PrefStore settings) {
        instance.settings = settings;
    }
}
