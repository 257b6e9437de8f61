/*
 * Writes the given PrefStore into a Security screen's session field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class SecurityFieldSetter {
    public static void injectSession(
            Security instance, PrefStore session) {
        instance.session = session;
    }
}
