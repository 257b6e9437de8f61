package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_cheque_payment (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityChequePaymentBinding extends ShopDataBinding {
    public ActivityChequePaymentBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
