/*
 * Static setters that assign a GeneralApi factor service and a ShopApi document service to the
 * matching fields of a ShopShowFactorDetailsActivity.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopShowFactorDetailsInjector {

    public static void injectFactorService(ShopShowFactorDetailsActivity activity, GeneralApi factorService) {
        activity.factorService = factorService;
    }

    public static void injectDocumentService(ShopShowFactorDetailsActivity activity, ShopApi documentService) {
        activity.documentService = documentService;
    }
}
