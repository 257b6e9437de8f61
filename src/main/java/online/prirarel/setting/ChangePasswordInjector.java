/*
 * Contract for injecting the members of a SettingChangePasswordActivity.
 */
package online.prirarel.setting;

public interface ChangePasswordInjector {
  void inject(SettingChangePasswordActivity activity);
}
