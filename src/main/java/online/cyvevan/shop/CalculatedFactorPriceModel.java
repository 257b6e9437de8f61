/*
 * Holds one priced line as three longs, ArticleCode, Amount and Price, each with a getter and
 * setter, and is the base of CalculatedFactorPriceViewModel.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CalculatedFactorPriceModel implements Serializable {

    /**
     * Being primitive longs, none of these can be null; an unset value reads as 0.
     */
    private long ArticleCode;
    private long Amount;
    private long Price;

    public long getAmount() {
        return Amount;
    }

    public long getArticleCode() {
        return ArticleCode;
    }

    public long getPrice() {
        return Price;
    }

    public void setAmount(long amount) {
        Amount = amount;
    }

    public void setArticleCode(long articleCode) {
        ArticleCode = articleCode;
    }

    public void setPrice(long price) {
        Price = price;
    }
}
