/*
 * Static setters that place a GeneralApi and a ShopApi into a ShopProductEditActivity's fields,
 * one per method.
 */
package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

public final class ShopProductEditInjector {

	public static void injectCustomerApi(ShopProductEditActivity activity, GeneralApi customerApi) {
		activity.customerApi = customerApi;
	}

	public static void injectProductApi(ShopProductEditActivity activity, ShopApi productApi) {
		activity.productApi = productApi;
	}
}
