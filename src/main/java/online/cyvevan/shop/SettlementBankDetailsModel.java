/*
 * Holds the details of one settlement made through a bank, covering amount, bank, POS code,
 * tracking code, due date and cheque data, with a getter and setter for each field. Every value is
 * a string except the transaction type, so callers receive the amount as text and must parse it.
 * Being Serializable lets the object be written out as a single unit.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SettlementBankDetailsModel implements Serializable {

    private String ChequeDetails;
    /**
     * Read through getTrsType but written through setTrs_Type, so the two accessors use different
     * spellings of the same field.
     */
    private int Trs_Type;
    private String ChequeNumber;
    /**
     * Lower-case fields such as this one need this. in their setters because each parameter has
     * the same name as the field.
     */
    private String amount;
    private String bankCode;
    private String bankName;
    private String posCode;
    private String trackingCode;
    private String BankCheque;
    private String DueDate;


    public String getAmount() {
        return amount;
    }

    public String getBankCheque() {
        return BankCheque;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getChequeDetails() {
        return ChequeDetails;
    }

    public String getChequeNumber() {
        return ChequeNumber;
    }

    public String getDueDate() {
        return DueDate;
    }

    public String getPosCode() {
        return posCode;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public int getTrsType() {
        return Trs_Type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCheque(String bankCheque) {
        BankCheque = bankCheque;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setChequeDetails(String chequeDetails) {
        ChequeDetails = chequeDetails;
    }

    public void setChequeNumber(String chequeNumber) {
        ChequeNumber = chequeNumber;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }

    public void setTrs_Type(int trs_Type) {
        Trs_Type = trs_Type;
    }
}
