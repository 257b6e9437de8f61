/*
 * Injection entry point that accepts a SettingOwnerDetailEdit and fills its fields.
 */
package online.prirarel.setting;

public interface SettingOwnerDetailEditComponent {
    void inject(SettingOwnerDetailEdit activity);
}
