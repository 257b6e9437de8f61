package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_shop_return_factor_list (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityShopReturnFactorListBinding extends ShopDataBinding {
    public ActivityShopReturnFactorListBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
