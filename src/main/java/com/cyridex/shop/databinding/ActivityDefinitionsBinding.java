package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_definitions (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityDefinitionsBinding extends ShopDataBinding {
    public ActivityDefinitionsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
