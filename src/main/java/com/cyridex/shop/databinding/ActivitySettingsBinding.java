package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_settings (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivitySettingsBinding extends ShopDataBinding {
    public ActivitySettingsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
