package online.prirarel.setting;

/**
 * BaseActivity5 casts to SettingRestoreProgressActivity before calling this injection entry point.
 */
public interface SettingRestoreProgressActivityComponent {
    void inject(SettingRestoreProgressActivity activity);
}
