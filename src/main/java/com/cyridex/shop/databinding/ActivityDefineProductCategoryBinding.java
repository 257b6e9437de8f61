package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_define_product_category (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityDefineProductCategoryBinding extends ShopDataBinding {
    public ActivityDefineProductCategoryBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
