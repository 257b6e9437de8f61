package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_cash_desks (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityCashDesksBinding extends ShopDataBinding {
    public ActivityCashDesksBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
