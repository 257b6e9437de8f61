/*
 * Sets the package-private settings field of an ItemFactory from outside its class.
 */
package online.db;

import app.settings.model.AppSettings;

public final class SettingsBinder {

    public static void attachSettings(ItemFactory factory, AppSettings settings) {
        factory.settings = settings;
    }
}
