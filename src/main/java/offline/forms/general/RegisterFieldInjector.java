/*
 * Assigns the PrefStore reference as passed, with no null check.
 */
package offline.forms.general;

import app.shop.PrefStore;

/**
 * Writes the dependencies straight into the screen's fields, so none of them can be private.
 */
public final class RegisterFieldInjector {
    public static void injectPrefs(Register instance, PrefStore prefs) {
        instance.prefs = prefs;
    }
}
