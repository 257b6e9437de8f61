/*
 * Carries the header values for one factor, totals included, as ready-made strings. Any number
 * formatting therefore happens before the setters are called, and the getters return the text
 * unchanged.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

@Keep
public class FactorHeaderModel {

    /**
     * Every field is a String, the amounts and the date included. Nothing is parsed, so a null or
     * malformed value passes through as given.
     */
    private String FactorId;
    private String FactorTyp;
    private String FactorDate;
    private String customerName;
    private String Description;
    private String discountTotal;
    private String priceTotal;
    /**
     * priceInPersian is separate text from priceTotal; the class does not derive one from the
     * other, so both need setting.
     */
    private String priceInPersian;
    private String payAblePrice;

    /**
     * customerMobileNo is declared just below this getter; Java allows a field to be used before
     * its declaration inside the class body.
     */
    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    private String customerMobileNo;
    private String factorFooter;
    private String TaxTollTotal;
    private String DeliveryAdd;

    public String getCustomerName() {
        return customerName;
    }

    public String getDeliveryAdd() {
        return DeliveryAdd;
    }

    public String getDescription() {
        return Description;
    }

    public String getDiscountTotal() {
        return discountTotal;
    }

    public String getFactorDate() {
        return FactorDate;
    }

    public String getFactorFooter() {
        return factorFooter;
    }

    public String getFactorId() {
        return FactorId;
    }

    public String getFactorTyp() {
        return FactorTyp;
    }

    public String getPayAblePrice() {
        return payAblePrice;
    }

    public String getPriceInPersian() {
        return priceInPersian;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public String getTaxTollTotal() {
        return TaxTollTotal;
    }

    /**
     * The setters match the fields one to one, and none of them rejects null.
     */
    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeliveryAdd(String deliveryAdd) {
        DeliveryAdd = deliveryAdd;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDiscountTotal(String discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setFactorDate(String factorDate) {
        FactorDate = factorDate;
    }

    public void setFactorFooter(String factorFooter) {
        this.factorFooter = factorFooter;
    }

    public void setFactorId(String factorId) {
        FactorId = factorId;
    }

    public void setFactorTyp(String factorTyp) {
        FactorTyp = factorTyp;
    }

    /**
     * payAblePrice is stored on its own; no field here is computed from priceTotal, discountTotal
     * or TaxTollTotal.
     */
    public void setPayAblePrice(String payAblePrice) {
        this.payAblePrice = payAblePrice;
    }

    public void setPriceInPersian(String priceInPersian) {
        this.priceInPersian = priceInPersian;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setTaxTollTotal(String taxTollTotal) {
        TaxTollTotal = taxTollTotal;
    }
}
