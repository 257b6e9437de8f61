package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_factor_inserted (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityFactorInsertedBinding extends ShopDataBinding {
    public ActivityFactorInsertedBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
