/*
 * Passes its root with 0 to the superclass and tags it with setRootTag, holding no views or
 * variables of its own.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_factor_balance (see ShopDataBinding); it binds no views. */
public class FragmentFactorBalanceBinding extends ShopDataBinding {
    public FragmentFactorBalanceBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
