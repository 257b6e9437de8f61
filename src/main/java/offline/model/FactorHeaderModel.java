/*
 * Carries already-formatted text for an invoice header and footer; every field is a String that
 * stays null until its setter runs. Nothing here computes or checks values: setting priceTotal,
 * discountTotal or TaxTollTotal does not change payAblePrice, so the caller must keep the totals
 * consistent.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class FactorHeaderModel {

    private String customerName;
    private String customerMobileNo;
    private String DeliveryAdd;
    private String Description;
    private String FactorDate;
    private String FactorId;
    private String FactorTyp;
    private String TaxTollTotal;
    private String factorFooter;
    private String priceInPersian;
    private String priceTotal;
    private String discountTotal;
    private String payAblePrice;


    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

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

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * The assignment reaches the field without this. because the parameter name differs from the
     * field in the case of its first letter. The same holds for the Description, FactorDate,
     * FactorId, FactorTyp and TaxTollTotal setters.
     */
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

    public void setPayAblePrice(String payAblePrice) {
        this.payAblePrice = payAblePrice;
    }

    /**
     * Stored as given; no conversion from the numeric totals happens here.
     */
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
