/*
 * Writes the given PrefStore into a RegisterSms screen's session field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class RegisterSmsFieldSetter {
    public static void injectSession(
            RegisterSms instance, PrefStore session) {
        instance.session = session;
    }
}
