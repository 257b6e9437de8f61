/*
 * Describes one discount on a product: its code and name, a discount type and amount, the
 * product's code and name, and a from and to date kept as text. It only stores values; nothing
 * here parses the dates, checks the range or applies the discount.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductDiscountModel implements Serializable {
    private long Code;
    private String Name;
    /**
     * Kept as a raw int with int accessors, unlike ProductPriceModel, which exposes its own
     * discount type as an EnumLookup.DiscountType.
     */
    private int DiscountType;
    private long Discount;
    private long ProductCode;
    private String ProductName;
    /**
     * Both dates are plain strings, so no format is checked when they are set.
     */
    private String FromDateLocal;
    private String ToDateLocal;

    public long getCode() {
        return Code;
    }

    public long getDiscount() {
        return Discount;
    }

    public int getDiscountType() {
        return DiscountType;
    }

    public String getFromDateLocal() {
        return FromDateLocal;
    }

    public String getName() {
        return Name;
    }

    public long getProductCode() {
        return ProductCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getToDateLocal() {
        return ToDateLocal;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setDiscount(long discount) {
        Discount = discount;
    }

    public void setDiscountType(int discountType) {
        DiscountType = discountType;
    }

    public void setFromDateLocal(String fromDateLocal) {
        FromDateLocal = fromDateLocal;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setProductCode(long productCode) {
        ProductCode = productCode;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setToDateLocal(String toDateLocal) {
        ToDateLocal = toDateLocal;
    }
}
