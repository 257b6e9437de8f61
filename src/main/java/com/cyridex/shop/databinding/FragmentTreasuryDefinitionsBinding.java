package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_treasury_definitions (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentTreasuryDefinitionsBinding extends ShopDataBinding {
    public FragmentTreasuryDefinitionsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
