package online.prirarel.setting;

/**
 * BaseActivity6 casts to SettingSecurityActivity before calling this injection entry point.
 */
public interface SettingSecurityActivityComponent {
    void inject(SettingSecurityActivity activity);
}
