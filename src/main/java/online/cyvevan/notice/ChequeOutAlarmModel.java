/*
 * Holds one outgoing-cheque alarm record as a plain bean whose getters and setters only read and
 * assign the matching private field. Compared with the incoming-cheque record, it carries a
 * cheque-book code and name and an issue date instead of a bank name and receive date, and it adds
 * a seen flag. All fields are boxed or String and start as null, and the date fields are kept as
 * text that is never parsed here. There is no declared serialVersionUID, so any change to the set
 * of fields alters the computed stream id and breaks reading older serialized copies.
 */
package online.cyvevan.notice;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChequeOutAlarmModel implements Serializable {
    private Long AlarmCode;
    private Double Amount;
    private Long ChequeBookCode;
    private String ChequeBookName;
    private String ChequeDateLocal;
    private String ChequeNo;
    private String ChequeSummary;
    private Long CustomerCode;
    private String CustomerMobileNo;
    private String CustomerName;
    /**
     * IsPinned and IsSeen are reached through getPinned/setPinned and getSeen/setSeen; both
     * getters return null until set, so unboxing them needs a null check.
     */
    private Boolean IsPinned;
    private Boolean IsSeen;
    private String IssueDateLocal;
    private String RegDateLocal;
    /**
     * Long, not long, so an absent serial reads back as null rather than 0.
     */
    private Long TrsDocumentSerial;

    public Long getAlarmCode() {
        return AlarmCode;
    }

    public Double getAmount() {
        return Amount;
    }

    public Long getChequeBookCode() {
        return ChequeBookCode;
    }

    public String getChequeBookName() {
        return ChequeBookName;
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

    public String getIssueDateLocal() {
        return IssueDateLocal;
    }

    public Boolean getPinned() {
        return IsPinned;
    }

    public String getRegDateLocal() {
        return RegDateLocal;
    }

    public Boolean getSeen() {
        return IsSeen;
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

    public void setChequeBookCode(Long chequeBookCode) {
        ChequeBookCode = chequeBookCode;
    }

    public void setChequeBookName(String chequeBookName) {
        ChequeBookName = chequeBookName;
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

    public void setIssueDateLocal(String issueDateLocal) {
        IssueDateLocal = issueDateLocal;
    }

    public void setPinned(Boolean pinned) {
        IsPinned = pinned;
    }

    public void setRegDateLocal(String regDateLocal) {
        RegDateLocal = regDateLocal;
    }

    public void setSeen(Boolean seen) {
        IsSeen = seen;
    }

    public void setTrsDocumentSerial(Long trsDocumentSerial) {
        TrsDocumentSerial = trsDocumentSerial;
    }
}
