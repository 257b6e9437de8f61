package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_tax_list (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityTaxListBinding extends ShopDataBinding {
    public ActivityTaxListBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
