package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_user_detail (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityUserDetailBinding extends ShopDataBinding {
    public ActivityUserDetailBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
