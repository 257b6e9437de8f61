/*
 * Injection entry point for Security screens; SecurityBase.inject calls it with itself.
 */
package offline.forms.setting;

public interface SecurityComponent {
  void injectSecurity(Security security);
}
