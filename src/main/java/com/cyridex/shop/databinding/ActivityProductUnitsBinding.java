/*
 * Wraps this layout's root view and tags it; it has no view fields or variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_product_units (see ShopDataBinding); it binds no views. */
public class ActivityProductUnitsBinding extends ShopDataBinding {
    public ActivityProductUnitsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
