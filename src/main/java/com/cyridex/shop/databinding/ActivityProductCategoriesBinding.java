package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_product_categories (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityProductCategoriesBinding extends ShopDataBinding {
    public ActivityProductCategoriesBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
