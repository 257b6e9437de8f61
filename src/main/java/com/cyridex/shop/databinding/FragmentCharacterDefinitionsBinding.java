package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_character_definitions (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentCharacterDefinitionsBinding extends ShopDataBinding {
    public FragmentCharacterDefinitionsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
