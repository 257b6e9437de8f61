/*
 * Sets SettingResetFactory's smsApi or resetApi field directly. The overload is chosen by whether
 * the argument is an SmsApi or a GeneralApi.
 */
package online.prirarel.setting;

import app.api.GeneralApi;
import app.api.SmsApi;

public final class SettingResetFactoryFieldInjector {
    public static void inject(SettingResetFactory instance, SmsApi smsApi) {
        instance.smsApi = smsApi;
    }

    public static void inject(SettingResetFactory instance, GeneralApi resetApi) {
        instance.resetApi = resetApi;
    }
}
