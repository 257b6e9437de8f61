package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_treasury_manager (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentTreasuryManagerBinding extends ShopDataBinding {
    public FragmentTreasuryManagerBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
