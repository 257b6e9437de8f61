/*
 * Extends CalculatedFactorPriceModel with computed results: Tax, Toll, Discount, NetPrice and
 * SumPrice as longs plus UnitName, ProductId and ProductName. It inherits ArticleCode, Amount and
 * Price with their setters, but its own fields have getters only.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class CalculatedFactorPriceViewModel extends CalculatedFactorPriceModel {

    private long Tax, Toll, Discount, NetPrice, SumPrice;
    private String UnitName, ProductId,ProductName;

    public long getDiscount() {
        return Discount;
    }

    public long getNetPrice() {
        return NetPrice;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public long getSumPrice() {
        return SumPrice;
    }

    public long getTax() {
        return Tax;
    }

    public long getToll() {
        return Toll;
    }

    public String getUnitName() {
        return UnitName;
    }
}
