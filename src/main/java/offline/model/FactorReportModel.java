/*
 * Holds one report row: an int count and state that read 0 until set, a nullable Integer
 * FactorMoadel, and a double price; nothing here computes them.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class FactorReportModel {
    private int Count;
    private int state;
    private Integer FactorMoadel;
    private double Price;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Integer getFactorMoadel() {
        return FactorMoadel;
    }

    public void setFactorMoadel(Integer factorMoadel) {
        this.FactorMoadel = factorMoadel;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

}
