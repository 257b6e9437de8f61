/*
 * A plain reference assignment with no checks, so the field must not be private to
 * LanguageActivity.
 */
package offline.forms.general;

import app.shop.PrefStore;

/**
 * Writes the stored preferences straight into the language screen's field.
 */
public final class LanguageActivityFieldInjector {
    public static void injectSettings(LanguageActivity instance, PrefStore settings) {
        instance.settings = settings;
    }
}
