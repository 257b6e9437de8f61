/*
 * Calls the superclass with its root and 0, then setRootTag; the layout has no views or variables
 * bound here.
 */
package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_manage_invoices (see ShopDataBinding); it binds no views. */
public class FragmentManageInvoicesBinding extends ShopDataBinding {
    public FragmentManageInvoicesBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
