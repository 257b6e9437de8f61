/*
 * Looks up the scanner screen's three views by id and tags the root; nothing is bound from data.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Data binding of activity_select_products_via_barcode_scanner (no variables): the back button,
 * the camera's scanner view and the list of the products read.
 */
public class ActivitySelectProductsViaBarcodeScannerBinding extends ShopDataBinding {

    /**
     * Typed as a plain View, so the layout may use any view type for it, and callers only get View
     * methods such as click listeners.
     */
    public final View backButton;

    public final DecoratedBarcodeView barcodeScanner;

    public final RecyclerView productsList;

    public ActivitySelectProductsViaBarcodeScannerBinding(View root) {
        super(root, 0);
        backButton = root.findViewById(R.id.back_button);
        barcodeScanner = root.findViewById(R.id.barcode_scanner);
        productsList = root.findViewById(R.id.products_list);
        // Clears the root's layout tag before the binding sets its own.
        root.setTag(null);
        setRootTag(root);
    }
}
