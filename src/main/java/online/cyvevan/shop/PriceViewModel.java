/*
 * Extends PriceModel with display data for one list row: the product group code, product id and
 * name, unit name, the __RowNo_ and __RC values, and a code.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class PriceViewModel extends PriceModel {
    private long ProductGroupCode;
    private String ProductId;
    private String ProductName;
    private String UnitName;
    private long __RowNo_;
    private long __RC;
    /**
     * Only code has a setter; the other fields declared in this class have getters but no setters
     * here.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public long getProductGroupCode() {
        return ProductGroupCode;
    }


    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getUnitName() {
        return UnitName;
    }

    public long get__RC() {
        return __RC;
    }

    public long get__RowNo_() {
        return __RowNo_;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
