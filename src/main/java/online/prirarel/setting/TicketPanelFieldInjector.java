/*
 * Copies the given AppSettings into TicketPanel's appSettings field by plain assignment.
 */
package online.prirarel.setting;

import app.settings.model.AppSettings;

public final class TicketPanelFieldInjector {
    public static void inject(TicketPanel instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }
}
