/*
 * Static setter that stores a GeneralApi in SettingUserDetailActivity's userService field.
 */
package online.prirarel.setting;

import app.api.GeneralApi;

public final class UserDetailFieldInjector {
  public static void injectUserService(SettingUserDetailActivity instance, GeneralApi userService) {
    instance.userService = userService;
  }
}
