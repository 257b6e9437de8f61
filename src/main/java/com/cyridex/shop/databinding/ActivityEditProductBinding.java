package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_edit_product (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityEditProductBinding extends ShopDataBinding {
    public ActivityEditProductBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
