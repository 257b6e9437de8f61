/*
 * Static setter that stores a GeneralApi in a ShopImportProductsFromExcel's productService field,
 * replacing any earlier value.
 */
package online.prirarel.shop;

import app.api.GeneralApi;

public final class ShopImportProductsFromExcelInjector {

    public static void injectProductService(ShopImportProductsFromExcel excel, GeneralApi productService) {
        excel.productService = productService;
    }
}
