/*
 * Injection entry point that takes a SettingChangeYearActivity and fills its fields.
 */
package online.prirarel.setting;

public interface SettingChangeYearActivityComponent {
    void inject(SettingChangeYearActivity activity);
}
