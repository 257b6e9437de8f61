package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_property_list (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityPropertyListBinding extends ShopDataBinding {
    public ActivityPropertyListBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
