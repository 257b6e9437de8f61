package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_define_bank_account (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityDefineBankAccountBinding extends ShopDataBinding {
    public ActivityDefineBankAccountBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
