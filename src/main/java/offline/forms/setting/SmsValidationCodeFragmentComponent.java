/*
 * Injection entry point that fills a SmsValidationCodeFragment's dependencies.
 */
package offline.forms.setting;

public interface SmsValidationCodeFragmentComponent {
  void injectSmsValidationCodeFragment(SmsValidationCodeFragment smsValidationCodeFragment);
}
