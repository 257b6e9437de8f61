/*
 * Static setters that store MainCloudActivity's package-private dependencies one field at a time.
 * onCreate uses all four, smsApi only when no SMS code is cached, so they must be set before it
 * runs.
 */
package online.prirarel.general;

import app.api.GeneralApi;
import app.api.ShopApi;
import app.api.SmsApi;

import app.settings.model.AppSettings;

public final class MainCloudFieldInjector {
    public static void setSmsApi(MainCloudActivity instance, final SmsApi value) {
        instance.smsApi = value;
    }

    public static void setMainApi(MainCloudActivity instance, final GeneralApi value) {
        instance.mainApi = value;
    }

    public static void setPreferenceStore(MainCloudActivity instance, final AppSettings value) {
        instance.preferenceStore = value;
    }

    public static void setSaleApi(MainCloudActivity instance, final ShopApi value) {
        instance.saleApi = value;
    }
}
