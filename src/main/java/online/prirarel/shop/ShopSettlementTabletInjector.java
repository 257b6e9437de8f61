package online.prirarel.shop;

import app.api.ShopApi;

/**
 * Static setter that assigns the shop API to the activity.
 */
public final class ShopSettlementTabletInjector {

    public static void injectSettlementHandler(ShopSettlementTabletActivity activity, ShopApi apiService) {
        activity.apiService = apiService;
    }
}
