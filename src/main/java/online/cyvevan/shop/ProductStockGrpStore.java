/*
 * Holds one record that ties a product to a store and a unit, with double quantities, long codes
 * and string names. Each of its eleven fields has a matching getter and setter that copy the value
 * as is, with no checks, so null strings and negative or fractional numbers pass through
 * unchanged. Being Serializable lets a whole record be written out or handed between components as
 * one object.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductStockGrpStore implements Serializable
{

    /**
     * Doubles allow fractional quantities; when unset, both start at 0.0.
     */
    private double Amount;
    private long CodePart;
    private double PreInvoiceAmount;
    private String ProductCode;
    private String ProductId;
    private long StoreCode;
    private String StoreName;
    private long UnitCode;
    private String UnitName;
    private long __RC;
    private long __RowNo_;


    public double getAmount() {
        return Amount;
    }

    public long getCodePart() {
        return CodePart;
    }

    public double getPreInvoiceAmount() {
        return PreInvoiceAmount;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductId() {
        return ProductId;
    }

    public long getStoreCode() {
        return StoreCode;
    }

    public String getStoreName() {
        return StoreName;
    }

    public long getUnitCode() {
        return UnitCode;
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


    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setCodePart(long codePart) {
        CodePart = codePart;
    }

    public void setPreInvoiceAmount(double preInvoiceAmount) {
        PreInvoiceAmount = preInvoiceAmount;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setStoreCode(long storeCode) {
        StoreCode = storeCode;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public void set__RC(long rc) {
        __RC = rc;
    }

    public void set__RowNo_(long rowNo) {
        __RowNo_ = rowNo;
    }
}
