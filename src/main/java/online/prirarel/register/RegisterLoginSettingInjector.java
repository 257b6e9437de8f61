/*
 * Contract through which the component injects a RegisterLoginSettingActivity.
 */
package online.prirarel.register;

public  interface RegisterLoginSettingInjector {
  void injectRegisterLoginSettingActivity(
      RegisterLoginSettingActivity registerLoginSettingActivity);
}
