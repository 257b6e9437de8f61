/*
 * Serializable bean for one product discount: its code, name, product code and name, discount
 * amount and type, and from and to dates held as strings. Unlike the table models beside it, it
 * declares no table or column constants.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductDiscount implements Serializable {

    /**
     * The numeric fields are primitives, so they start at 0 and can never be null; an unset
     * DiscountType cannot be told apart from type 0.
     */
    private long Code;
    private String Name;
    /**
     * The from and to dates are kept as plain strings, and no parsing or ordering check happens
     * here.
     */
    private String FromDateLocal;
    private String ToDateLocal;
    private long ProductCode;
    private long Discount;
    private String ProductName;
    private int DiscountType;

    public ProductDiscount() {
    }

    public long getCode() {
        return Code;
    }

    public void setCode(long Code) {
        this.Code = Code;
    }

    public long getDiscount() {
        return Discount;
    }

    public void setDiscount(long Discount) {
        this.Discount = Discount;
    }

    public int getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(int DiscountType) {
        this.DiscountType = DiscountType;
    }

    public String getFromDateLocal() {
        return FromDateLocal;
    }

    public void setFromDateLocal(String FromDateLocal) {
        this.FromDateLocal = FromDateLocal;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public long getProductCode() {
        return ProductCode;
    }

    public void setProductCode(long ProductCode) {
        this.ProductCode = ProductCode;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getToDateLocal() {
        return ToDateLocal;
    }

    public void setToDateLocal(String ToDateLocal) {
        this.ToDateLocal = ToDateLocal;
    }


}
