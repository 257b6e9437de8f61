/*
 * Writes the given PrefStore into a Password screen's prefs field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class PasswordFieldSetter {
    public static void injectSession(
            Password instance, PrefStore session) {
        instance.prefs = session;
    }
}
