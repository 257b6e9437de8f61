/*
 * Stores the given GeneralApi in SettingReceiptPrintActivity's apiService field by plain
 * assignment.
 */
package online.prirarel.setting;

import app.api.GeneralApi;

public final class SettingReceiptPrintActivityFieldInjector {
    public static void inject(SettingReceiptPrintActivity instance, GeneralApi apiService) {
        instance.apiService = apiService;
    }
}
