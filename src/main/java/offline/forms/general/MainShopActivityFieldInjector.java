/*
 * Stores the given PrefStore reference as it is; a null value is not rejected.
 */
package offline.forms.general;

import app.shop.PrefStore;

/**
 * Writes the dependencies straight into the screen's fields, so none of them can be private.
 */
public final class MainShopActivityFieldInjector {
    public static void injectPrefs(MainShopActivity instance, PrefStore prefs) {
        instance.prefs = prefs;
    }
}
