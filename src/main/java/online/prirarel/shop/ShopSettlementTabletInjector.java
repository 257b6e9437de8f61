/*
 * Static setter that stores a ShopApi in a ShopSettlementTabletActivity's apiService field.
 */
package online.prirarel.shop;

import app.api.ShopApi;

public final class ShopSettlementTabletInjector {

    public static void injectApiService(ShopSettlementTabletActivity activity, ShopApi apiService) {
        activity.apiService = apiService;
    }
}
