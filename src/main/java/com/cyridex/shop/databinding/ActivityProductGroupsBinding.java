package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_product_groups (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityProductGroupsBinding extends ShopDataBinding {
    public ActivityProductGroupsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
