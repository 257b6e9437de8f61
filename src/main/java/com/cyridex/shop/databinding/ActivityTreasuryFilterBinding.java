package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_treasury_filter (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityTreasuryFilterBinding extends ShopDataBinding {
    public ActivityTreasuryFilterBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
