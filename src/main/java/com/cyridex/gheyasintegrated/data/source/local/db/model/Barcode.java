/*
 * Serializable holder of a barcode string; Id and ProductCode have no accessors, so only Barcode
 * can be read or set.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Barcode implements Serializable {

    private Long Id;
    private Long ProductCode;
    private String Barcode;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }
}
