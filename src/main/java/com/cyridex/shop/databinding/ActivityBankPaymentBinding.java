package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_bank_payment (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityBankPaymentBinding extends ShopDataBinding {
    public ActivityBankPaymentBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
