/*
 * Fills SettingMainActivity's appSettings and apiService fields by direct assignment. Each
 * overload sets one field and leaves the other untouched.
 */
package online.prirarel.setting;

import app.api.ShopApi;
import app.settings.model.AppSettings;

public final class SettingMainActivityFieldInjector {
    public static void inject(SettingMainActivity instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void inject(SettingMainActivity instance, ShopApi apiService) {
        instance.apiService = apiService;
    }
}
