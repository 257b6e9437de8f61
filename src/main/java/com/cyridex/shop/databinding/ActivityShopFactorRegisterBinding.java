package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_shop_factor_register (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityShopFactorRegisterBinding extends ShopDataBinding {
    public ActivityShopFactorRegisterBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
