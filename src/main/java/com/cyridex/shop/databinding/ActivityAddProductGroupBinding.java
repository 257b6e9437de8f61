package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_add_product_group (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityAddProductGroupBinding extends ShopDataBinding {
    public ActivityAddProductGroupBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
