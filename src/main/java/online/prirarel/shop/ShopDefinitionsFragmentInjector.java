/*
 * Static setter that assigns a ShopApi to a ShopDefinitionsFragment's productGroupService field,
 * replacing any earlier value.
 */
package online.prirarel.shop;

import app.api.ShopApi;

public final class ShopDefinitionsFragmentInjector {

    public static void injectProductGroupService(ShopDefinitionsFragment fragment, ShopApi productGroupService) {
        fragment.productGroupService = productGroupService;
    }
}
