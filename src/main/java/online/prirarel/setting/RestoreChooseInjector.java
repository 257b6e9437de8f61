/*
 * Contract for injecting the members of a SettingRestoreChooseActivity.
 */
package online.prirarel.setting;

public interface RestoreChooseInjector {
  void inject(SettingRestoreChooseActivity activity);
}
