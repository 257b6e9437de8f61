/*
 * Sets services on SettingDocumentsTypeActivity by plain field assignment. An AccountingApi
 * argument goes to accountingService, and a ShopApi argument goes to documentTypeService.
 */
package online.prirarel.setting;

import app.api.AccountingApi;
import app.api.ShopApi;

public final class SettingDocumentsTypeActivityFieldInjector {
    public static void inject(SettingDocumentsTypeActivity instance, AccountingApi accountingService) {
        instance.accountingService = accountingService;
    }

    public static void inject(SettingDocumentsTypeActivity instance, ShopApi documentTypeService) {
        instance.documentTypeService = documentTypeService;
    }
}
