/*
 * Contract for injecting the members of a SettingUserDetailActivity.
 */
package online.prirarel.setting;

public interface UserDetailInjector {
  void inject(SettingUserDetailActivity activity);
}
