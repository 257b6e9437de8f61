package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of online_activity_shop_factor_product_list (see ShopDataBinding); its views join as its screen joins the build. */
public class OnlineActivityShopFactorProductListBinding extends ShopDataBinding {
    public OnlineActivityShopFactorProductListBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
