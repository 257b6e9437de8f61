package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_treasury_main_new (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentTreasuryMainNewBinding extends ShopDataBinding {
    public FragmentTreasuryMainNewBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
