/*
 * Writes the given PrefStore into a Passcode screen's prefs field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class PasscodeFieldSetter {
    public static void injectSession(
            Passcode instance, PrefStore session) {
        instance.prefs = session;
    }
}
