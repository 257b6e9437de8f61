package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_shop_definitions (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentShopDefinitionsBinding extends ShopDataBinding {
    public FragmentShopDefinitionsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
