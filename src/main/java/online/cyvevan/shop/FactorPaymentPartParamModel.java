/*
 * Parameters for selecting factor payment parts: a customer code and factor serial as boxed Longs,
 * and a date range as FromDateLocal and ToDateLocal strings, each with a getter and setter and
 * each allowed to be null. The class is Serializable, and since its fields are only Longs and
 * Strings, Java serialization of an instance needs nothing more.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FactorPaymentPartParamModel implements Serializable {

    private Long CustomerCode, FactorSerial;
    private String FromDateLocal, ToDateLocal;

    public Long getCustomerCode() {
        return CustomerCode;
    }

    public Long getFactorSerial() {
        return FactorSerial;
    }

    public String getFromDateLocal() {
        return FromDateLocal;
    }

    public String getToDateLocal() {
        return ToDateLocal;
    }

    public void setCustomerCode(Long customerCode) {
        CustomerCode = customerCode;
    }

    public void setFactorSerial(Long factorSerial) {
        FactorSerial = factorSerial;
    }

    public void setFromDateLocal(String fromDateLocal) {
        FromDateLocal = fromDateLocal;
    }

    public void setToDateLocal(String toDateLocal) {
        ToDateLocal = toDateLocal;
    }
}
