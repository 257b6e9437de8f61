package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of online_calculate_product_price_discount (see ShopDataBinding); its views join as its screen joins the build. */
public class OnlineCalculateProductPriceDiscountBinding extends ShopDataBinding {
    public OnlineCalculateProductPriceDiscountBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
