/*
 * Injection entry point for ChangeFontSize screens; ChangeFontSizeBase.inject calls it with
 * itself.
 */
package offline.forms.setting;

public interface ChangeFontSizeComponent {
  void injectChangeFontSize(ChangeFontSize changeFontSize);
}
