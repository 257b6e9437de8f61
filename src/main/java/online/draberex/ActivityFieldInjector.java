/*
 * Static setters that write three dependencies into a BaseActivity: the lazily provided
 * GeneralApi, the AppSettings and the HelpApi. Each assigns its argument straight to the matching
 * field, with no null check.
 */
package online.draberex;

import app.settings.model.AppSettings;

import app.api.GeneralApi;
import app.api.HelpApi;

import dagger.Lazy;

public final class ActivityFieldInjector {
    public static void setGeneralService(BaseActivity instance, Lazy<GeneralApi> generalService) {
        instance.generalService = generalService;
    }

    public static void setPrefManagerCloud(BaseActivity instance, AppSettings prefManagerCloud) {
        instance.prefManagerCloud = prefManagerCloud;
    }

    public static void setSeyaghService(BaseActivity instance, HelpApi seyaghService) {
        instance.seyaghService = seyaghService;
    }
}
