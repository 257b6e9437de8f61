package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_user_edit (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityUserEditBinding extends ShopDataBinding {
    public ActivityUserEditBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
