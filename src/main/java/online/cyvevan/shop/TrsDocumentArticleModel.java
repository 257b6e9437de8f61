/*
 * Describes one payment or transfer line of a sale document, covering cash desk, bank, cheque,
 * currency, commission, price and tracking data. Every field has a plain getter and setter that
 * store and return values unchanged. Most numbers are boxed, so a value that was never set stays
 * null and different lines can fill different subsets of the fields. Being Serializable lets it be
 * written out as part of SaleDocumentModel, whose TrsArtikles list holds these lines.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TrsDocumentArticleModel implements Serializable {

    private Long BankCode;
    private Long CashDeskCode;
    private String ChequeBankName;
    private Long ChequeBookCode;
    /**
     * The only primitive number in the class, so it defaults to 0 and can never be null, unlike
     * the other codes.
     */
    private long ChequeCode;
    private Long ChequeType;
    private Long Commission;
    private Long CurrencyCode;
    private Long CurrencyRate;
    /**
     * Boxed like the other amounts; a caller that unboxes getPrice() into a long throws
     * NullPointerException if no price was set.
     */
    private Long Price;
    private String Summery;
    private String TelEtc;
    private String TrackingCode;
    private String TrackingDate;
    /**
     * Both type fields are Integer and can be null, whereas Trs_Type in SettlementBankDetailsModel
     * is an int that defaults to 0.
     */
    private Integer TrsOperationType;
    private Integer TrsType;
    /**
     * Read and written through getV_ChequeTypeName and setV_ChequeTypeName, which keep the prefix;
     * the setter needs this. because its parameter has the same name.
     */
    private String v_ChequeTypeName;


    public Long getBankCode() {
        return BankCode;
    }

    public Long getCashDeskCode() {
        return CashDeskCode;
    }

    public String getChequeBankName() {
        return ChequeBankName;
    }

    public Long getChequeBookCode() {
        return ChequeBookCode;
    }

    public long getChequeCode() {
        return ChequeCode;
    }

    public Long getChequeType() {
        return ChequeType;
    }

    public Long getCommission() {
        return Commission;
    }

    public Long getCurrencyCode() {
        return CurrencyCode;
    }

    public Long getCurrencyRate() {
        return CurrencyRate;
    }

    public Long getPrice() {
        return Price;
    }

    public String getSummery() {
        return Summery;
    }

    public String getTelEtc() {
        return TelEtc;
    }

    public String getTrackingCode() {
        return TrackingCode;
    }

    public String getTrackingDate() {
        return TrackingDate;
    }

    public Integer getTrsOperationType() {
        return TrsOperationType;
    }

    public Integer getTrsType() {
        return TrsType;
    }

    public String getV_ChequeTypeName() {
        return v_ChequeTypeName;
    }

    public void setBankCode(Long bankCode) {
        BankCode = bankCode;
    }

    public void setCashDeskCode(Long cashDeskCode) {
        CashDeskCode = cashDeskCode;
    }

    public void setChequeBankName(String chequeBankName) {
        ChequeBankName = chequeBankName;
    }

    public void setChequeBookCode(Long chequeBookCode) {
        ChequeBookCode = chequeBookCode;
    }

    public void setChequeCode(long chequeCode) {
        ChequeCode = chequeCode;
    }

    public void setChequeType(Long chequeType) {
        ChequeType = chequeType;
    }

    public void setCommission(Long commission) {
        Commission = commission;
    }

    public void setCurrencyCode(Long currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyRate(Long currencyRate) {
        CurrencyRate = currencyRate;
    }

    public void setPrice(Long price) {
        Price = price;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setTelEtc(String telEtc) {
        TelEtc = telEtc;
    }

    public void setTrackingCode(String trackingCode) {
        TrackingCode = trackingCode;
    }

    public void setTrackingDate(String trackingDate) {
        TrackingDate = trackingDate;
    }

    public void setTrsOperationType(Integer trsOperationType) {
        TrsOperationType = trsOperationType;
    }

    public void setTrsType(Integer trsType) {
        TrsType = trsType;
    }

    public void setV_ChequeTypeName(String v_ChequeTypeName) {
        this.v_ChequeTypeName = v_ChequeTypeName;
    }
}
