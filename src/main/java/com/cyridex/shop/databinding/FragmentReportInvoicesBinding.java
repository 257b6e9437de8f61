package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_report_invoices (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentReportInvoicesBinding extends ShopDataBinding {
    public FragmentReportInvoicesBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
