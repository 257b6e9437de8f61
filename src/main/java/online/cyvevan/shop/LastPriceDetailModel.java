/*
 * Serializable plain holder for a currency code, name and rate, an optional customer code, the
 * Date, DateLocal and Time strings, a decimal count and a long Fi. Each field has one getter and
 * one setter, with no logic or checks between them.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LastPriceDetailModel implements Serializable {
    private long CurrencyCode;
    private String CurrencyName;
    /**
     * CurrencyRate is a long, so it can hold only whole numbers.
     */
    private long CurrencyRate;
    /**
     * CustomerCode is the only boxed field, so it alone can be null, and unboxing a null result of
     * getCustomerCode into a long throws NullPointerException.
     */
    private Long CustomerCode;
    private String Date;
    private String DateLocal;
    /**
     * DecimalCount is stored exactly as given, and nothing in this class applies it to Fi or
     * CurrencyRate.
     */
    private int DecimalCount;
    private long Fi;
    private String Time;

    public long getCurrencyCode() {
        return CurrencyCode;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public long getCurrencyRate() {
        return CurrencyRate;
    }

    public Long getCustomerCode() {
        return CustomerCode;
    }

    public String getDate() {
        return Date;
    }

    public String getDateLocal() {
        return DateLocal;
    }

    public int getDecimalCount() {
        return DecimalCount;
    }

    public long getFi() {
        return Fi;
    }

    public String getTime() {
        return Time;
    }

    public void setCurrencyCode(long currencyCode) {
        this.CurrencyCode = currencyCode;
    }

    public void setCurrencyName(String currencyName) {
        this.CurrencyName = currencyName;
    }

    public void setCurrencyRate(long currencyRate) {
        this.CurrencyRate = currencyRate;
    }

    public void setCustomerCode(Long customerCode) {
        this.CustomerCode = customerCode;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    public void setDateLocal(String dateLocal) {
        this.DateLocal = dateLocal;
    }

    public void setDecimalCount(int decimalCount) {
        this.DecimalCount = decimalCount;
    }

    public void setFi(long fi) {
        this.Fi = fi;
    }

    public void setTime(String time) {
        this.Time = time;
    }
}
