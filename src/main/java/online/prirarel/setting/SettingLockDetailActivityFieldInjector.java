/*
 * Assigns the given GeneralApi to SettingLockDetailActivity's apiService field, replacing any
 * earlier value.
 */
package online.prirarel.setting;

import app.api.GeneralApi;

public final class SettingLockDetailActivityFieldInjector {
    public static void inject(SettingLockDetailActivity instance, GeneralApi apiService) {
        instance.apiService = apiService;
    }
}
