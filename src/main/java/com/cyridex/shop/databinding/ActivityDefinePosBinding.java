package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_define_pos (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityDefinePosBinding extends ShopDataBinding {
    public ActivityDefinePosBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
