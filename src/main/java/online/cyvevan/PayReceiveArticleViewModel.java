/*
 * Extends the article row with display strings and a row index, all set and read through plain
 * accessors with no logic. Most name fields match a code of the same prefix in
 * PayReceiveArticleModel, but setting a code never updates its name, so a caller who changes one
 * must change the other.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class PayReceiveArticleViewModel extends PayReceiveArticleModel {
    /**
     * Each From/To name pairs by prefix with a parent code, for example FromMoainName with
     * FromMoainCode. Both sides start null and are set separately.
     */
    private String FromTafsilName;
    private String ToTafsilName;
    private String FromMoainName;
    private String ToMoainName;
    private String FromProjectName;
    private String ToProjectName;
    private String FromCostCenterName;
    private String ToCostCenterName;
    /**
     * CostIncomeName and CustomerName likewise pair with CostIncomeCode and CustomerCode in the
     * parent.
     */
    private String CostIncomeName;
    /**
     * BankName, ChequeBookName and CashDeskName have no matching code field in
     * PayReceiveArticleModel, so they stand on their own.
     */
    private String BankName;
    private String ChequeBookName;
    private String CashDeskName;
    private String CustomerName;


    /**
     * CurrencyName also has no code beside it in this class or in PayReceiveArticleModel.
     */
    private String CurrencyName;

    /**
     * Index is a boxed Long that stays null until setIndex is called, so unboxing it before then
     * throws NullPointerException.
     */
    private Long Index;

    public String getBankName() {
        return BankName;
    }

    public String getCashDeskName() {
        return CashDeskName;
    }

    public String getChequeBookName() {
        return ChequeBookName;
    }

    public String getCostIncomeName() {
        return CostIncomeName;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getFromCostCenterName() {
        return FromCostCenterName;
    }

    public String getFromMoainName() {
        return FromMoainName;
    }

    public String getFromProjectName() {
        return FromProjectName;
    }

    public String getFromTafsilName() {
        return FromTafsilName;
    }

    public Long getIndex() {
        return Index;
    }

    public String getToCostCenterName() {
        return ToCostCenterName;
    }

    public String getToMoainName() {
        return ToMoainName;
    }

    public String getToProjectName() {
        return ToProjectName;
    }

    public String getToTafsilName() {
        return ToTafsilName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public void setCashDeskName(String cashDeskName) {
        CashDeskName = cashDeskName;
    }

    public void setChequeBookName(String chequeBookName) {
        ChequeBookName = chequeBookName;
    }

    public void setCostIncomeName(String costIncomeName) {
        CostIncomeName = costIncomeName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setFromCostCenterName(String fromCostCenterName) {
        FromCostCenterName = fromCostCenterName;
    }

    public void setFromMoainName(String fromMoainName) {
        FromMoainName = fromMoainName;
    }

    public void setFromProjectName(String fromProjectName) {
        FromProjectName = fromProjectName;
    }

    public void setFromTafsilName(String fromTafsilName) {
        FromTafsilName = fromTafsilName;
    }

    public void setIndex(Long index) {
        Index = index;
    }

    public void setToCostCenterName(String toCostCenterName) {
        ToCostCenterName = toCostCenterName;
    }

    public void setToMoainName(String toMoainName) {
        ToMoainName = toMoainName;
    }

    public void setToProjectName(String toProjectName) {
        ToProjectName = toProjectName;
    }

    public void setToTafsilName(String toTafsilName) {
        ToTafsilName = toTafsilName;
    }
}
