/*
 * Extends TrsDocumentArticleModel with extra codes and display names for one article of a
 * document, such as bank, cheque book, cash desk and type names plus several numeric codes. Every
 * added member is a plain accessor pair over its own private field, so the class adds no behaviour
 * to what it inherits. The @Keep annotation keeps the class and its members from being removed or
 * renamed by code shrinking.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import online.cyvevan.shop.TrsDocumentArticleModel;

@Keep
public class TrsDocumentArticleViewModel extends TrsDocumentArticleModel {
    /**
     * All long fields here start at 0 and all String fields at null, so a caller reading a code it
     * never set gets 0 rather than an error.
     */
    private long CostCenterCode;


    public long getTrsDocumentCode() {
        return TrsDocumentCode;
    }

    public void setTrsDocumentCode(long trsDocumentCode) {
        TrsDocumentCode = trsDocumentCode;
    }

    public long getFactorSerial() {
        return FactorSerial;
    }

    public void setFactorSerial(long factorSerial) {
        FactorSerial = factorSerial;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getChequeBookName() {
        return ChequeBookName;
    }

    public void setChequeBookName(String chequeBookName) {
        ChequeBookName = chequeBookName;
    }

    public String getCashDeskName() {
        return CashDeskName;
    }

    public void setCashDeskName(String cashDeskName) {
        CashDeskName = cashDeskName;
    }

    public String getTrsTypeName() {
        return TrsTypeName;
    }

    public void setTrsTypeName(String trsTypeName) {
        TrsTypeName = trsTypeName;
    }

    private long TrsDocumentCode;
    private long FactorSerial;
    private String BankName;
    private String ChequeBookName;
    private String CashDeskName;
    private String TrsTypeName;

    public long getTrsArticleCode() {
        return TrsArticleCode;
    }

    public void setTrsArticleCode(long trsArticleCode) {
        TrsArticleCode = trsArticleCode;
    }

    private long TrsArticleCode;


    public long getYear() {
        return Year;
    }

    public void setYear(long year) {
        Year = year;
    }

    /**
     * Year is a plain long like the codes, with no range check, so any value, including 0 or a
     * negative number, is stored exactly as given.
     */
    private long Year;


    public String getTrsArticleSummery() {
        return TrsArticleSummery;
    }

    public void setTrsArticleSummery(String trsArticleSummery) {
        TrsArticleSummery = trsArticleSummery;
    }

    private String TrsArticleSummery;


    public long getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(long customerCode) {
        CustomerCode = customerCode;
    }

    private long CustomerCode;

    public long getProjectCode() {
        return ProjectCode;
    }

    public void setProjectCode(long projectCode) {
        ProjectCode = projectCode;
    }

    private long ProjectCode;


    public long getMoainCode() {
        return MoainCode;
    }

    public void setMoainCode(long moainCode) {
        MoainCode = moainCode;
    }

    private long MoainCode;

    public long getTafsilCode() {
        return TafsilCode;
    }

    public void setTafsilCode(long tafsilCode) {
        TafsilCode = tafsilCode;
    }

    private long TafsilCode;


    /**
     * CostCenterCode is declared at the top of the class while its accessors sit at the end; both
     * refer to the same field.
     */
    public long getCostCenterCode() {
        return CostCenterCode;
    }

    public void setCostCenterCode(long costCenterCode) {
        CostCenterCode = costCenterCode;
    }
}
