/*
 * Static helper that assigns a PrefStore to a TicketPanel's session field.
 */
package offline.forms.setting;

import app.shop.PrefStore;

public final class TicketPanelFieldInjector {
  public static void injectSession(TicketPanel instance, PrefStore session) {
    instance.session = session;
  }
}
