/*
 * Sets the two ProbeSplash fields that carry no @Inject through static methods taking the instance
 * first and the value second; CloudAppComponentTest asserts both are filled after
 * injectShopSplash.
 */
package online.draberex;

import app.api.GeneralApi;
import app.settings.model.AppSettings;

import dagger.Lazy;

/**
 * The field injector of CloudAppComponentTest.ProbeSplash, named the way the app names them.
 */
public final class ProbeSplashFieldInjector {
    public static void injectGeneral(CloudAppComponentTest.ProbeSplash instance, Lazy<GeneralApi> general) {
        instance.general = general;
    }

    public static void injectSettings(CloudAppComponentTest.ProbeSplash instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }
}
