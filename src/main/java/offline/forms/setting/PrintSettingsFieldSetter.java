/*
 * Writes the given PrefStore into a PrintSettings screen's prefs field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class PrintSettingsFieldSetter {
    public static void injectSession(
            PrintSettings instance, PrefStore session) {
        instance.prefs = session;
    }
}
