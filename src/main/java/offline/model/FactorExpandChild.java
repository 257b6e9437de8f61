/*
 * Holds one expandable-list child's money symbol, discount amount and tax amount; both amounts are
 * doubles that read 0.0 until set, and no total is derived from them.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class FactorExpandChild {
    private String moneySymbol;
    private double priceDiscount;
    private double priceTax;

    public String getMoneySymbol() {
        return moneySymbol;
    }

    public void setMoneySymbol(String moneySymbol) {
        this.moneySymbol = moneySymbol;
    }

    public double getPriceDiscount() {
        return priceDiscount;
    }

    public void setPriceDiscount(double priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public double getPriceTax() {
        return priceTax;
    }

    public void setPriceTax(double priceTax) {
        this.priceTax = priceTax;
    }
}
