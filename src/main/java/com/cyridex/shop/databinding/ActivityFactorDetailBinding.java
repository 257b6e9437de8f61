/*
 * Binds only the root of the activity_factor_detail layout; it keeps no view fields and holds no
 * variables.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_factor_detail (see ShopDataBinding); it binds no views. */
public class ActivityFactorDetailBinding extends ShopDataBinding {
    public ActivityFactorDetailBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
