/*
 * Writes the given PrefStore into a Lock screen's prefs field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class LockFieldSetter {
    public static void injectSession(
            Lock instance, PrefStore session) {
        instance.prefs = session;
    }
}
