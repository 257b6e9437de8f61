/*
 * Static helper that assigns a GeneralApi to the activity's package-visible generalApi field.
 */
package online.prirarel.shop;

import app.api.GeneralApi;

public final class ShopPriceListCalcInjectors {
    public static void injectGeneralApi(ShopPriceListCalcActivity instance, GeneralApi generalApi) {
        instance.generalApi = generalApi;
    }
}
