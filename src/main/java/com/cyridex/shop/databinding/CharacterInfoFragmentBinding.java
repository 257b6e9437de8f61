/*
 * Passes the layout root to the superclass with 0 and tags it through setRootTag; there are no
 * child views or variables to bind.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of character_info_fragment (see ShopDataBinding); it binds no views. */
public class CharacterInfoFragmentBinding extends ShopDataBinding {
    public CharacterInfoFragmentBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
