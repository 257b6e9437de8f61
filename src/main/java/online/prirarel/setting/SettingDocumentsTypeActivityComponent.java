/*
 * Injection entry point that accepts a SettingDocumentsTypeActivity and sets its fields.
 */
package online.prirarel.setting;

public interface SettingDocumentsTypeActivityComponent {
    void inject(SettingDocumentsTypeActivity activity);
}
