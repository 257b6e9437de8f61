package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_general_web_view (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityGeneralWebViewBinding extends ShopDataBinding {
    public ActivityGeneralWebViewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
