/*
 * Bundles everything that describes one sale document: a header, sale article lines, transaction
 * article lines, payment parts, a rounding amount and a zero-price permission flag. Each getter
 * and setter passes the stored reference straight through, so a list handed to a setter is shared
 * with the caller and not copied. Being Serializable lets the whole bundle be written out as one
 * object graph.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SaleDocumentModel implements Serializable {

    private List<SaleDocumentArticleModel> Artikles;
    private SaleDocumentHeaderModel Header;
    /**
     * Boxed, so it stays null until set and getAllowZeroPrice can return null; unboxing that
     * result into a boolean throws NullPointerException.
     */
    private Boolean IsAllowZeroPrice;
    private List<PaymentPartDetailModel> PaymentPartList;
    private long RoundValue;
    private List<TrsDocumentArticleModel> TrsArtikles;


    public Boolean getAllowZeroPrice() {
        return IsAllowZeroPrice;
    }

    public List<SaleDocumentArticleModel> getArtikles() {
        return Artikles;
    }

    public SaleDocumentHeaderModel getHeader() {
        return Header;
    }

    public List<PaymentPartDetailModel> getPaymentPartList() {
        return PaymentPartList;
    }

    public long getRoundValue() {
        return RoundValue;
    }

    public List<TrsDocumentArticleModel> getTrsArtikles() {
        return TrsArtikles;
    }

    public void setAllowZeroPrice(Boolean allowZeroPrice) {
        IsAllowZeroPrice = allowZeroPrice;
    }

    public void setArtikles(List<SaleDocumentArticleModel> artikles) {
        Artikles = artikles;
    }

    public void setHeader(SaleDocumentHeaderModel header) {
        Header = header;
    }

    public void setPaymentPartList(List<PaymentPartDetailModel> paymentPartList) {
        PaymentPartList = paymentPartList;
    }

    public void setRoundValue(long roundValue) {
        RoundValue = roundValue;
    }

    public void setTrsArtikles(List<TrsDocumentArticleModel> trsArtikles) {
        TrsArtikles = trsArtikles;
    }
}
