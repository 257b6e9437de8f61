package online.prirarel.setting;

/**
 * SecurityHiltBase casts to SettingSecurityActivity before calling this injection entry point.
 */
public interface SettingSecurityActivityComponent {
    void inject(SettingSecurityActivity activity);
}
