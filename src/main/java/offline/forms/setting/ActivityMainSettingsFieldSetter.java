/*
 * Writes the given PrefStore into an ActivityMainSettings screen's settingsManager field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class ActivityMainSettingsFieldSetter {
    public static void injectSession(
            ActivityMainSettings instance, PrefStore session) {
        instance.settingsManager = session;
    }
}
