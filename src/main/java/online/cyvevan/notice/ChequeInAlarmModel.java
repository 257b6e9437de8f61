/*
 * Holds one incoming-cheque alarm record as a plain bean: each private field has a matching getter
 * and setter that only read or assign it, with no checks or conversion. Every field is a boxed
 * type or String, so any value never set stays null, and the dates are kept as text without
 * parsing. It is Serializable with no declared serialVersionUID, so its stream id is computed from
 * the class shape, and adding, removing or retyping a field makes earlier serialized copies
 * unreadable.
 */
package online.cyvevan.notice;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChequeInAlarmModel implements Serializable {
    private Long AlarmCode;
    private Double Amount;
    private String BankName;
    private String ChequeDateLocal;
    private String ChequeNo;
    private String ChequeSummary;
    private Long CustomerCode;
    private String CustomerMobileNo;
    private String CustomerName;
    /**
     * Reached through getPinned and setPinned, without the Is prefix; unboxing the getter's result
     * to boolean throws NullPointerException while the field is unset.
     */
    private Boolean IsPinned;
    private String ReceiveDateLocal;
    private String RegDateLocal;
    private Long TrsDocumentSerial;

    public Long getAlarmCode() {
        return AlarmCode;
    }

    public Double getAmount() {
        return Amount;
    }

    public String getBankName() {
        return BankName;
    }

    public String getChequeDateLocal() {
        return ChequeDateLocal;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public String getChequeSummary() {
        return ChequeSummary;
    }

    public Long getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerMobileNo() {
        return CustomerMobileNo;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public Boolean getPinned() {
        return IsPinned;
    }

    public String getReceiveDateLocal() {
        return ReceiveDateLocal;
    }

    public String getRegDateLocal() {
        return RegDateLocal;
    }

    public Long getTrsDocumentSerial() {
        return TrsDocumentSerial;
    }

    public void setAlarmCode(Long alarmCode) {
        AlarmCode = alarmCode;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setChequeDateLocal(String chequeDateLocal) {
        ChequeDateLocal = chequeDateLocal;
    }

    public void setChequeNo(String chequeNo) {
        ChequeNo = chequeNo;
    }

    public void setChequeSummary(String chequeSummary) {
        ChequeSummary = chequeSummary;
    }

    public void setCustomerCode(Long customerCode) {
        CustomerCode = customerCode;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        CustomerMobileNo = customerMobileNo;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setPinned(Boolean pinned) {
        IsPinned = pinned;
    }

    public void setReceiveDateLocal(String receiveDateLocal) {
        ReceiveDateLocal = receiveDateLocal;
    }

    public void setRegDateLocal(String regDateLocal) {
        RegDateLocal = regDateLocal;
    }

    public void setTrsDocumentSerial(Long trsDocumentSerial) {
        TrsDocumentSerial = trsDocumentSerial;
    }
}
