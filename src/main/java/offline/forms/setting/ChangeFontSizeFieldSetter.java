/*
 * Writes the given PrefStore into a ChangeFontSize screen's fontSizeStore field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class ChangeFontSizeFieldSetter {
    public static void injectSession(
            ChangeFontSize instance, PrefStore session) {
        instance.fontSizeStore = session;
    }
}
