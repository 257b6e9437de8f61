/*
 * Holds an entry's code, barcode, name, sale price and numbered color and property strings. It
 * declares no accessors, so fields are reached only by field-level access.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductPartProperty implements Serializable {
    private long Code;
    private String Barcode;
    private String Name;
    /**
     * SalePrice is a nullable Long while Code is a primitive long.
     */
    private Long SalePrice;

    private String Color01;
    private String ColorCode;
    private String Color02;
    private String Color03;
    private String Color05;
    private String Color04;

    private String Property01;
    private String Property02;
    private String Property05;
    private String Property04;
    private String Property03;
}
