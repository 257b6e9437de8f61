package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of fragment_report_products (see ShopDataBinding); its views join as its screen joins the build. */
public class FragmentReportProductsBinding extends ShopDataBinding {
    public FragmentReportProductsBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
