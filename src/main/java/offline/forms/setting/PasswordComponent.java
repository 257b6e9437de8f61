/*
 * Injection entry point for Password screens; PasswordBase.inject calls it with itself.
 */
package offline.forms.setting;

public interface PasswordComponent {
  void injectPassword(Password password);
}
