/*
 * Wraps this layout's root view and tags it, with no view fields or variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_shop_factor_filter (see ShopDataBinding); it binds no views. */
public class ActivityShopFactorFilterBinding extends ShopDataBinding {
    public ActivityShopFactorFilterBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
