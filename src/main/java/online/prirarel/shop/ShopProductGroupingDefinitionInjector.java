/*
 * Static setter that stores a ShopApi in a ShopProductGroupingDefinition's api field.
 */
package online.prirarel.shop;

import app.api.ShopApi;

public final class ShopProductGroupingDefinitionInjector {

    public static void injectApi(ShopProductGroupingDefinition definition, ShopApi api) {
        definition.api = api;
    }
}
