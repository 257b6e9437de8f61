/*
 * Static setters for SettingRegisterUserTicketPanel's injected fields. One assigns an SmsApi to
 * apiService, the other an AppSettings to appSettings, and neither does anything else.
 */
package online.prirarel.setting;

import app.settings.model.AppSettings;
import app.api.SmsApi;

public final class RegisterTicketPanelFieldInjector {
  public static void injectApiService(SettingRegisterUserTicketPanel instance, SmsApi apiService) {
    instance.apiService = apiService;
  }

  public static void injectAppSettings(SettingRegisterUserTicketPanel instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
