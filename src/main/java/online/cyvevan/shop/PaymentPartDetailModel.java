/*
 * Serializable holder for an amount, a debit type, an interest amount, a tracking code and
 * TrackingDateLocal. Every field is boxed or a String, so each starts as null, and the explicit
 * no-argument constructor leaves them that way.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PaymentPartDetailModel implements Serializable {
    /**
     * Amount and InterestAmount are Doubles, so they carry binary floating-point rounding, and
     * unboxing a null one into a double throws NullPointerException.
     */
    private Double Amount;
    private Integer DebitType;
    private Double InterestAmount;
    /**
     * TrackingCode and TrackingDateLocal are plain Strings, with no format applied or checked
     * here.
     */
    private String TrackingCode;
    private String TrackingDateLocal;

    public PaymentPartDetailModel() {
    }

    public Double getAmount() {
        return this.Amount;
    }

    public Integer getDebitType() {
        return this.DebitType;
    }

    public Double getInterestAmount() {
        return this.InterestAmount;
    }

    public String getTrackingCode() {
        return this.TrackingCode;
    }

    public String getTrackingDateLocal() {
        return this.TrackingDateLocal;
    }

    public void setAmount(Double d) {
        this.Amount = d;
    }

    public void setDebitType(Integer num) {
        this.DebitType = num;
    }

    public void setInterestAmount(Double d) {
        this.InterestAmount = d;
    }

    public void setTrackingCode(String str) {
        this.TrackingCode = str;
    }

    public void setTrackingDateLocal(String str) {
        this.TrackingDateLocal = str;
    }
}
