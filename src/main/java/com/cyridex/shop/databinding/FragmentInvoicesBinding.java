package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_invoices (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentInvoicesBinding extends ShopDataBinding {
    public FragmentInvoicesBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
