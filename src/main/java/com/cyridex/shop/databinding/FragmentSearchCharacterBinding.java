package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_search_character (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentSearchCharacterBinding extends ShopDataBinding {
    public FragmentSearchCharacterBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
