package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_cash_payment (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityCashPaymentBinding extends ShopDataBinding {
    public ActivityCashPaymentBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
