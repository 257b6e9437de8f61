package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_store_filter (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityStoreFilterBinding extends ShopDataBinding {
    public ActivityStoreFilterBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
