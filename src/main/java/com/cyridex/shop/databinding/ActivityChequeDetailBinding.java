package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_cheque_detail (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityChequeDetailBinding extends ShopDataBinding {
    public ActivityChequeDetailBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
