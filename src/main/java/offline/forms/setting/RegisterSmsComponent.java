/*
 * Injection entry point for RegisterSms screens; RegisterSmsBase.inject calls it with itself.
 */
package offline.forms.setting;

public interface RegisterSmsComponent {
  void injectRegisterSms(RegisterSms registerSms);
}
