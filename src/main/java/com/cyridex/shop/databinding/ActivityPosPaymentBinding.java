package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_pos_payment (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityPosPaymentBinding extends ShopDataBinding {
    public ActivityPosPaymentBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
