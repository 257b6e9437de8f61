/*
 * Extends PaymentPartDetailModel with a factor payment's own values: factor serial, a local date
 * string, customer code and name, an accounting article code, a string of document codes, settle
 * and remain amounts, and the __RC and __RowNo_ values. Each field has a plain getter and setter.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class FactorPaymentModel extends PaymentPartDetailModel {

    private String FactorDateLocal, CustomerName, AccDocumentCodes;
    /**
     * All numeric fields are boxed, so each may be null and its getter then returns null; unboxing
     * such a value into a primitive throws NullPointerException.
     */
    private Long FactorSerial, CustomerCode, AccArticleCode, __RC;
    private Integer __RowNo_;
    /**
     * SettleAmount and RemainAmount are Doubles, unlike the long amounts elsewhere in these
     * models, so they can carry fractions and binary rounding.
     */
    private Double SettleAmount, RemainAmount;

    public Long getAccArticleCode() {
        return AccArticleCode;
    }

    public String getAccDocumentCodes() {
        return AccDocumentCodes;
    }

    public Long getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getFactorDateLocal() {
        return FactorDateLocal;
    }

    public Long getFactorSerial() {
        return FactorSerial;
    }

    public Double getRemainAmount() {
        return RemainAmount;
    }

    public Double getSettleAmount() {
        return SettleAmount;
    }

    public Long get__RC() {
        return __RC;
    }

    public Integer get__RowNo_() {
        return __RowNo_;
    }

    public void setAccArticleCode(Long accArticleCode) {
        AccArticleCode = accArticleCode;
    }

    public void setAccDocumentCodes(String accDocumentCodes) {
        AccDocumentCodes = accDocumentCodes;
    }

    public void setCustomerCode(Long customerCode) {
        CustomerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setFactorDateLocal(String factorDateLocal) {
        FactorDateLocal = factorDateLocal;
    }

    public void setFactorSerial(Long factorSerial) {
        FactorSerial = factorSerial;
    }

    public void setRemainAmount(Double remainAmount) {
        RemainAmount = remainAmount;
    }

    public void setSettleAmount(Double settleAmount) {
        SettleAmount = settleAmount;
    }

    public void set__RC(Long rc) {
        __RC = rc;
    }

    public void set__RowNo_(Integer rowNo) {
        __RowNo_ = rowNo;
    }
}
