/*
 * Injection entry point that fills a TicketFragment's dependencies.
 */
package offline.forms.setting;

public interface TicketFragmentComponent {
  void injectTicketFragment(TicketFragment ticketFragment);
}
