/*
 * Injection entry point for ActivityMainSettings; ActivityMainSettingsBase.inject calls it with
 * itself.
 */
package offline.forms.setting;

public interface ActivityMainSettingsComponent {
  void injectActivityMainSettings(ActivityMainSettings settings);
}
