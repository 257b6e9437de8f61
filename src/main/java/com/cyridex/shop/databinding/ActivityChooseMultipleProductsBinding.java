package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_choose_multiple_products (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityChooseMultipleProductsBinding extends ShopDataBinding {
    public ActivityChooseMultipleProductsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
