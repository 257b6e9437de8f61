/*
 * Writes a GeneralApi or an AppSettings directly into the matching field of
 * SettingChangeYearActivity. The compiler picks the overload from the argument's static type.
 */
package online.prirarel.setting;

import app.api.GeneralApi;
import app.settings.model.AppSettings;

public final class SettingChangeYearActivityFieldInjector {
    public static void inject(SettingChangeYearActivity instance, GeneralApi service) {
        instance.service = service;
    }

    public static void inject(SettingChangeYearActivity instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }
}
