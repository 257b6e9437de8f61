package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of character_invoices_fragment (see ShopDataBinding); its views join as its screen joins the build. */
public class CharacterInvoicesFragmentBinding extends ShopDataBinding {
    public CharacterInvoicesFragmentBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
