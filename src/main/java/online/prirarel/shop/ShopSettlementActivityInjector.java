/*
 * Static setters that assign a GeneralApi config service and a TreasuryApi to the matching fields
 * of a ShopSettlementActivity.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.TreasuryApi;

public final class ShopSettlementActivityInjector {

    public static void injectConfigService(ShopSettlementActivity activity, GeneralApi configService) {
        activity.configService = configService;
    }

    public static void injectTreasuryApi(ShopSettlementActivity activity, TreasuryApi treasuryApi) {
        activity.treasuryApi = treasuryApi;
    }
}
