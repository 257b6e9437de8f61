package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_categorize_products (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityCategorizeProductsBinding extends ShopDataBinding {
    public ActivityCategorizeProductsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
