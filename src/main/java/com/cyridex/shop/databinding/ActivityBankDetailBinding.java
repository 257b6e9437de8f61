package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_bank_detail (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityBankDetailBinding extends ShopDataBinding {
    public ActivityBankDetailBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
