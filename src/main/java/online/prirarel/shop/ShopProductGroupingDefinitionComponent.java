/*
 * Declares the single method that fills a ShopProductGroupingDefinition's injected fields.
 */
package online.prirarel.shop;

public interface ShopProductGroupingDefinitionComponent {
	void inject(ShopProductGroupingDefinition activity);
}
