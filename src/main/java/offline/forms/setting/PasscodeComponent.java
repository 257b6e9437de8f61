/*
 * Injection entry point for Passcode screens; PasscodeBase.inject calls it with itself.
 */
package offline.forms.setting;

public interface PasscodeComponent {
  void injectPasscode(Passcode passcode);
}
