package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_pos_detail (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityPosDetailBinding extends ShopDataBinding {
    public ActivityPosDetailBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
