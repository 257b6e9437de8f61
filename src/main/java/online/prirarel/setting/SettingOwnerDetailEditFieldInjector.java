/*
 * Assigns the given GeneralApi to SettingOwnerDetailEdit's apiService field, overwriting any
 * earlier value.
 */
package online.prirarel.setting;

import app.api.GeneralApi;

public final class SettingOwnerDetailEditFieldInjector {
    public static void inject(SettingOwnerDetailEdit instance, GeneralApi apiService) {
        instance.apiService = apiService;
    }
}
