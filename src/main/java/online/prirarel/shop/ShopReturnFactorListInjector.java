/*
 * Static setters that fill three fields of a ShopReturnFactorListActivity: a GeneralApi report
 * service, an AppSettings instance held as helpManager, and a ShopApi factor service. Each call
 * overwrites its field without checks.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;
import app.settings.model.AppSettings;

public final class ShopReturnFactorListInjector {

    public static void injectReportService(ShopReturnFactorListActivity activity, GeneralApi reportService) {
        activity.reportService = reportService;
    }

    public static void injectHelpManager(ShopReturnFactorListActivity activity, AppSettings helpManager) {
        activity.helpManager = helpManager;
    }

    public static void injectFactorService(ShopReturnFactorListActivity activity, ShopApi factorService) {
        activity.factorService = factorService;
    }

}
