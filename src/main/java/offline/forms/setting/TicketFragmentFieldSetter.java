/*
 * Writes the given PrefStore into a TicketFragment instance's session field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class TicketFragmentFieldSetter {
    public static void injectSession(
            TicketFragment instance, PrefStore session) {
        instance.session = session;
    }
}
