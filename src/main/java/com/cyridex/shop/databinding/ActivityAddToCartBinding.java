package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_add_to_cart (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityAddToCartBinding extends ShopDataBinding {
    public ActivityAddToCartBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
