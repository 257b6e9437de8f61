/*
 * Each create call builds a GeneralApi via ApiFactory and keeps the latest statically.
 */
package app.api;

import app.settings.model.AppSettings;

public class ApiFactory2 {

    private static GeneralApi instance;

    public static GeneralApi create(AppSettings appSettings) {
        return instance = new ApiFactory(appSettings).getGeneralApi();
    }

}
