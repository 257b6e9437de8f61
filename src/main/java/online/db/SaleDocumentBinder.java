/*
 * Sets the activity's package-private productApi field from outside the activity.
 */
package online.db;

import app.api.ShopApi;

public final class SaleDocumentBinder {

    public static void setProductApi(SaleDocumentActivity activity, ShopApi productApi) {
        activity.productApi = productApi;
    }

}
