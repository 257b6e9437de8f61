/*
 * Static helpers that each assign one dependency directly to a field of SettingBuySailActivity
 * reachable from this package. The three overloads differ only in the declared type of the second
 * parameter, so the compiler picks one by the argument's static type.
 */
package online.prirarel.setting;

import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.AppSettings;

public final class SettingBuySailActivityFieldInjector {
    public static void inject(SettingBuySailActivity instance, GeneralApi configService) {
        instance.configService = configService;
    }

    public static void inject(SettingBuySailActivity instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void inject(SettingBuySailActivity instance, ShopApi reportService) {
        instance.reportService = reportService;
    }
}
