/*
 * Injection entry point that fills a TicketPanel's dependencies.
 */
package offline.forms.setting;

public interface TicketPanelComponent {
  void injectTicketPanel(TicketPanel ticketPanel);
}
