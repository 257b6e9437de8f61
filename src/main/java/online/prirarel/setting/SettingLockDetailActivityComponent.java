package online.prirarel.setting;

/**
 * LockDetailHiltBase casts to SettingLockDetailActivity before calling this injection entry point.
 */
public interface SettingLockDetailActivityComponent {
    void inject(SettingLockDetailActivity activity);
}
