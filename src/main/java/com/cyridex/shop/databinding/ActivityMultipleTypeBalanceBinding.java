package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_multiple_type_balance (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityMultipleTypeBalanceBinding extends ShopDataBinding {
    public ActivityMultipleTypeBalanceBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
