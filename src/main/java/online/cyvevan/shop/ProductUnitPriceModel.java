/*
 * Describes one unit a product can be sold in, with its price, ratio and decimal count. Fields are
 * public as well as having accessors, so callers may read and write them directly and bypass the
 * setters.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductUnitPriceModel implements Serializable
{

    /**
     * Boxed Long, so it can be null, unlike the primitive numeric fields that default to 0;
     * unboxing a null value into a long throws NullPointerException.
     */
    public Long CodePart;
    public long Price;
    public long ProductCode;
    public float Ratio;
    public long UnitCode;
    public int UnitDecimalCount;
    public String UnitName;


    public Long getCodePart() {
        return CodePart;
    }

    public long getPrice() {
        return Price;
    }

    public long getProductCode() {
        return ProductCode;
    }

    public float getRatio() {
        return Ratio;
    }

    public long getUnitCode() {
        return UnitCode;
    }

    public int getUnitDecimalCount() {
        return UnitDecimalCount;
    }

    public String getUnitName() {
        return UnitName;
    }


    public void setCodePart(Long codePart) {
        CodePart = codePart;
    }

    public void setPrice(long price) {
        Price = price;
    }

    public void setProductCode(long productCode) {
        ProductCode = productCode;
    }

    /**
     * Takes a long, which widens to float on assignment, so values set through this method are
     * whole numbers.
     */
    public void setRatio(long ratio) {
        Ratio = ratio;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }

    public void setUnitDecimalCount(int unitDecimalCount) {
        UnitDecimalCount = unitDecimalCount;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }
}
