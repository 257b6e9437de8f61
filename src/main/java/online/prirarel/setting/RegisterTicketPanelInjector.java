/*
 * Contract for injecting the members of a SettingRegisterUserTicketPanel.
 */
package online.prirarel.setting;

public interface RegisterTicketPanelInjector {
  void inject(SettingRegisterUserTicketPanel panel);
}
