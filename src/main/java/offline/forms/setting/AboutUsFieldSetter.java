/*
 * Writes the given PrefStore into an AboutUs screen's appSettings field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class AboutUsFieldSetter {
    public static void injectSession(
            AboutUs instance, PrefStore session) {
        instance.appSettings = session;
    }
}
