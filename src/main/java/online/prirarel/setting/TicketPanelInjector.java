/*
 * Contract for injecting the members of a TicketPanel.
 */
package online.prirarel.setting;

public interface TicketPanelInjector {
  void inject(TicketPanel panel);
}
