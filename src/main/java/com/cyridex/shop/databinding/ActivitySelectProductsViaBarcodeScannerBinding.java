package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_select_products_via_barcode_scanner (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivitySelectProductsViaBarcodeScannerBinding extends ShopDataBinding {
    public ActivitySelectProductsViaBarcodeScannerBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
