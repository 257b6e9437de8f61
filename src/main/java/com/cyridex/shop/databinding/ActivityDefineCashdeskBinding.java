package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_define_cashdesk (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityDefineCashdeskBinding extends ShopDataBinding {
    public ActivityDefineCashdeskBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
