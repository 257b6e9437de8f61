package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_add_unit (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityAddUnitBinding extends ShopDataBinding {
    public ActivityAddUnitBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
