/*
 * Injection entry point for PrintSettings screens; PrintSettingsBase.inject calls it with itself.
 */
package offline.forms.setting;

public interface PrintSettingsComponent {
  void injectPrintSettings(PrintSettings printSettings);
}
