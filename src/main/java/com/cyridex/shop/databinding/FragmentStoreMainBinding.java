package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_store_main (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentStoreMainBinding extends ShopDataBinding {
    public FragmentStoreMainBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
