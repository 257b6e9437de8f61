package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_search_store (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentSearchStoreBinding extends ShopDataBinding {
    public FragmentSearchStoreBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
