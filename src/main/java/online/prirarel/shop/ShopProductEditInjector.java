package online.prirarel.shop;

import app.api.GeneralApi;
import app.api.ShopApi;

/**
 * Static setters that store each injected API on the activity's fields.
 */
public final class ShopProductEditInjector {

	public static void injectProductHandler(ShopProductEditActivity activity, GeneralApi customerApi) {
		activity.customerApi = customerApi;
	}

	public static void injectProductItemHandler(ShopProductEditActivity activity, ShopApi productApi) {
		activity.productApi = productApi;
	}
}
