package online.prirarel.setting;

/**
 * HelpService casts to SettingMainActivity before calling this injection entry point.
 */
public interface SettingMainActivityComponent {
    void inject(SettingMainActivity activity);
}
