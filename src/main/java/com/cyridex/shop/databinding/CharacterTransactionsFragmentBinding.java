package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of character_transactions_fragment (see ShopDataBinding); its views join as its screen joins the build. */
public class CharacterTransactionsFragmentBinding extends ShopDataBinding {
    public CharacterTransactionsFragmentBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
