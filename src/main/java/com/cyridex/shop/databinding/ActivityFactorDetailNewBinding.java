package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_factor_detail_new (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityFactorDetailNewBinding extends ShopDataBinding {
    public ActivityFactorDetailNewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
