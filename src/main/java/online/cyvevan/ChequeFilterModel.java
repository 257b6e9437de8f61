/*
 * Carries the criteria of a cheque search in a serializable bean, set field by field and read back
 * through plain getters. ChequeNumber, PriceMin and PriceMax are boxed Long and stay null until
 * set, while IsPay is a primitive flag that is always either true or false.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChequeFilterModel implements Serializable {
    private Long ChequeNumber;
    private String customerName;
    /**
     * DateAz and DateTa are kept as plain strings; this class checks neither their format nor
     * their order.
     */
    private String DateAz;
    private String DateTa;
    /**
     * Primitive, so it defaults to false and has no unset state; its accessors are named isPay and
     * setPay, without the Is prefix.
     */
    private boolean IsPay;
    private Long PriceMax;
    private Long PriceMin;

    public Long getChequeNumber() {
        return ChequeNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDateAz() {
        return DateAz;
    }

    public String getDateTa() {
        return DateTa;
    }

    public Long getPriceMax() {
        return PriceMax;
    }

    public Long getPriceMin() {
        return PriceMin;
    }

    public boolean isPay() {
        return IsPay;
    }

    public void setChequeNumber(Long chequeNumber) {
        ChequeNumber = chequeNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDateAz(String dateAz) {
        DateAz = dateAz;
    }

    public void setDateTa(String dateTa) {
        DateTa = dateTa;
    }

    public void setPay(boolean pay) {
        IsPay = pay;
    }

    public void setPriceMax(Long priceMax) {
        PriceMax = priceMax;
    }

    public void setPriceMin(Long priceMin) {
        PriceMin = priceMin;
    }
}
