/*
 * Receives the outcome of saving a shop sale: a result code, message, year, factor number, prices
 * and whether to print afterwards. Every field has a getter, but SumNetPrice is the only one with
 * a setter.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ShopSaveResultModel implements Serializable {

    private long Code;
    private long CurrentYear;
    private long FactorNumber;
    private long FactorPrice;
    private String Message;
    private long PaidPrice;
    private boolean PrintAfterSave;
    /**
     * A boxed Double, so unlike the long price fields it can be null.
     */
    private Double SumNetPrice;

    public long getCode() {
        return Code;
    }

    public long getCurrentYear() {
        return CurrentYear;
    }

    public long getFactorNumber() {
        return FactorNumber;
    }

    public long getFactorPrice() {
        return FactorPrice;
    }

    public String getMessage() {
        return Message;
    }

    public long getPaidPrice() {
        return PaidPrice;
    }

    public boolean getPrintAfterSave() {
        return PrintAfterSave;
    }

    public Double getSumNetPrice() {
        return SumNetPrice;
    }

    public void setSumNetPrice(Double sumNetPrice) {
        SumNetPrice = sumNetPrice;
    }
}
