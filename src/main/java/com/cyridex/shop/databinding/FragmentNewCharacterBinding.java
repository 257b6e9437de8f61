package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_new_character (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentNewCharacterBinding extends ShopDataBinding {
    public FragmentNewCharacterBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
