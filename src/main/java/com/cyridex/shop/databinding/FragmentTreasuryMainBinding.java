/*
 * Calls the superclass with the root and 0, then setRootTag; it finds and binds no views.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_treasury_main (see ShopDataBinding); it binds no views. */
public class FragmentTreasuryMainBinding extends ShopDataBinding {
    public FragmentTreasuryMainBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
