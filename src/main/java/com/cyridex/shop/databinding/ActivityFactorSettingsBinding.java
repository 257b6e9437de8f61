package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_factor_settings (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityFactorSettingsBinding extends ShopDataBinding {
    public ActivityFactorSettingsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
