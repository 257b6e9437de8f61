package online.prirarel.setting;

/**
 * HelpDocumentAdapter casts to SettingResetFactory before calling this injection entry point.
 */
public interface SettingResetFactoryComponent {
    void inject(SettingResetFactory activity);
}
