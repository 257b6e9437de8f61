/*
 * One alternate unit of a product: its price, its ratio to the base unit, its unit code, name and
 * decimal count, and the owning product's code. ProductPrice holds a list of these as its second
 * units.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductUnitPrice implements Serializable {
    /**
     * The fields are public and also have accessors, so the same data can be read or written
     * either way.
     */
    public Long CodePart;
    public long Price;
    public long UnitCode;
    public float Ratio;
    public String UnitName;
    public int UnitDecimalCount;
    public long ProductCode;

    public ProductUnitPrice() {
    }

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
     * Takes a long that is widened into the float field, so only whole ratios can be set through
     * this method; a ratio such as 0.5 has to be assigned to the field directly.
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
