/*
 * Each method sets one field on its own, so the two can be called in either order. Neither method
 * checks for null.
 */
package offline.forms.general;

import app.settings.model.AppSettings;
import app.shop.PrefStore;

/**
 * Writes the two dependencies straight into the fragment's fields, so neither can be private.
 */
public final class RegisterLoginUserFieldInjector {
    public static void injectPrefs(RegisterLoginUserFragment instance, PrefStore prefs) {
        instance.prefs = prefs;
    }

    public static void injectAppSettings(RegisterLoginUserFragment instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }
}
