/*
 * Gives the superclass its root with 0 and calls setRootTag; nothing inside the layout is looked
 * up or bound.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_factor_tarafh (see ShopDataBinding); it binds no views. */
public class FragmentFactorTarafhBinding extends ShopDataBinding {
    public FragmentFactorTarafhBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
