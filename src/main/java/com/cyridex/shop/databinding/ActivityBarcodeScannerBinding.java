/*
 * Only finds the scanner view and tags the root. With no variables and zero slots it never
 * rebinds, so the screen drives the scanner itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Data binding of the activity_barcode_scanner layout (no variables): the camera's scanner view.
 */
public class ActivityBarcodeScannerBinding extends ShopDataBinding {

    public final DecoratedBarcodeView barcodeScanner;

    public ActivityBarcodeScannerBinding(View root) {
        super(root, 0);
        barcodeScanner = root.findViewById(R.id.barcode_scanner);
        root.setTag(null);
        setRootTag(root);
    }
}
