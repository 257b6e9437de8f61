package online.prirarel.setting;

/**
 * RestoreProgressHiltBase casts to SettingRestoreProgressActivity before calling this injection entry point.
 */
public interface SettingRestoreProgressActivityComponent {
    void inject(SettingRestoreProgressActivity activity);
}
