package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_treasury_main (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentTreasuryMainBinding extends ShopDataBinding {
    public FragmentTreasuryMainBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
