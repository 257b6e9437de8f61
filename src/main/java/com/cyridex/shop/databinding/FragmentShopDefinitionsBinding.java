/*
 * Hands the root to the superclass with 0 and calls setRootTag; no views or variables are bound.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_shop_definitions (see ShopDataBinding); it binds no views. */
public class FragmentShopDefinitionsBinding extends ShopDataBinding {
    public FragmentShopDefinitionsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
