/*
 * Holds a barcode string plus Id and ProductCode as boxed Longs that may be null; only Barcode has
 * accessors.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BarcodeModel implements Serializable {

    private Long Id, ProductCode;
    private String Barcode;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }
}
