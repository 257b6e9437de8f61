package online.prirarel.setting;

/**
 * ResetFactoryHiltBase casts to SettingResetFactory before calling this injection entry point.
 */
public interface SettingResetFactoryComponent {
    void inject(SettingResetFactory activity);
}
