package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_define_cheque_book (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityDefineChequeBookBinding extends ShopDataBinding {
    public ActivityDefineChequeBookBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
