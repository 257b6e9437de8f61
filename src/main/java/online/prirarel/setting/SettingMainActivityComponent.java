package online.prirarel.setting;

/**
 * SettingMainHiltBase casts to SettingMainActivity before calling this injection entry point.
 */
public interface SettingMainActivityComponent {
    void inject(SettingMainActivity activity);
}
