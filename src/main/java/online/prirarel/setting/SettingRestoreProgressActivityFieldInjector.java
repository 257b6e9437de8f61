/*
 * Writes the cloud and shop services into SettingRestoreProgressActivity. A GeneralApi argument
 * goes to cloudApi, and a ShopApi argument goes to shopApi.
 */
package online.prirarel.setting;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class SettingRestoreProgressActivityFieldInjector {
    public static void inject(SettingRestoreProgressActivity instance, GeneralApi cloudApi) {
        instance.cloudApi = cloudApi;
    }

    public static void inject(SettingRestoreProgressActivity instance, ShopApi shopApi) {
        instance.shopApi = shopApi;
    }
}
