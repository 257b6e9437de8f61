package com.cyridex.shop.databinding;

import android.view.View;

/** Data binding of activity_barcode_scanner (see ShopDataBinding); its views join as its screen joins the build. */
public class ActivityBarcodeScannerBinding extends ShopDataBinding {
    public ActivityBarcodeScannerBinding(View root) {
        super(root, 0);
        setRootTag(root);
    }
}
