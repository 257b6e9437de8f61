/*
 * Contract for injecting the members of a SettingGeneralActivity.
 */
package online.prirarel.setting;

public interface GeneralInjector {
  void inject(SettingGeneralActivity activity);
}
