/*
 * Writes the given PrefStore into a SmsValidationCodeFragment instance's session field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class SmsValidationCodeFragmentFieldSetter {
    public static void injectSession(
            SmsValidationCodeFragment instance, PrefStore session) {
        instance.session = session;
    }
}
