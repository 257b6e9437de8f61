/*
 * Declares the single method that fills a ShopImportProductsFromExcel's injected fields.
 */
package online.prirarel.shop;

public interface ShopImportProductsFromExcelComponent {
    void inject(ShopImportProductsFromExcel importProductsFromExcel);
}
