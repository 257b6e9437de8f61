/*
 * Request for closing a shop cash desk: the shop and treasury cash desk codes, a cash sum, a
 * finish date and description as strings, and a Deletes list of strings. Every field has a plain
 * getter and setter, and nothing here checks the values against each other.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ClosePosReqModel {

    /**
     * These are primitive longs, so an unset cash desk code reads as 0 and cannot be told apart
     * from a real code of 0.
     */
    private long ShopCashDeskCode, TreasuryCashDeskCode, CashSum;
    private String FinishDate, Description;
    /**
     * Deletes is stored and returned by reference and stays null until set.
     */
    private List<String> Deletes;

    public long getCashSum() {
        return CashSum;
    }

    public List<String> getDeletes() {
        return Deletes;
    }

    public String getDescription() {
        return Description;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public long getShopCashDeskCode() {
        return ShopCashDeskCode;
    }

    public long getTreasuryCashDeskCode() {
        return TreasuryCashDeskCode;
    }

    public void setCashSum(long cashSum) {
        CashSum = cashSum;
    }

    public void setDeletes(List<String> deletes) {
        Deletes = deletes;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setFinishDate(String finishDate) {
        FinishDate = finishDate;
    }

    public void setShopCashDeskCode(long shopCashDeskCode) {
        ShopCashDeskCode = shopCashDeskCode;
    }

    public void setTreasuryCashDeskCode(long treasuryCashDeskCode) {
        TreasuryCashDeskCode = treasuryCashDeskCode;
    }
}
