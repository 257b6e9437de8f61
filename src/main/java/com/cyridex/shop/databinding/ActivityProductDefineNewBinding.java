package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_product_define_new (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityProductDefineNewBinding extends ShopDataBinding {
    public ActivityProductDefineNewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
