package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_manage_invoices (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentManageInvoicesBinding extends ShopDataBinding {
    public FragmentManageInvoicesBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
