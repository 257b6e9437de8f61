/*
 * Carries a read-only summary of one sale document for listing. Plain getters return the stored
 * values, and two getters convert stored integer codes into EnumLookup types on every call. There
 * are no setters or constructors, so the shown code never writes these fields.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

@Keep
public class SaleDocumentLite {

    private int CurrencyCode;
    private long CustomerCode;
    private String CustomerName;
    private int DecimalCount;
    private String FactorDateLocal;
    private long FactorNumber;
    private long FactorSerial;
    private String FactorTime;
    /**
     * Boxed so it can be null; getFactorTypeParent passes it unchanged to
     * EnumLookup.findFactorTypeByCode.
     */
    private Integer FactorTypeParentCode;
    private Integer SaleSystemCode;
    private Integer SaleSystemParentCode;
    private long TotalPrice;

    public int getCurrencyCode() {
        return CurrencyCode;
    }

    public long getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public int getDecimalCount() {
        return DecimalCount;
    }

    public String getFactorDateLocal() {
        return FactorDateLocal;
    }

    public long getFactorNumber() {
        return FactorNumber;
    }

    public long getFactorSerial() {
        return FactorSerial;
    }

    public String getFactorTime() {
        return FactorTime;
    }

    /**
     * Looks the type up again on each call instead of keeping the converted value.
     */
    public EnumLookup.FactorType getFactorTypeParent() {
        return EnumLookup.findFactorTypeByCode(FactorTypeParentCode);
    }

    public Integer getSaleSystemCode() {
        return SaleSystemCode;
    }

    public EnumLookup.SalesChannel getSaleSystemParent() {
        return EnumLookup.findSalesChannelByCode(SaleSystemParentCode);
    }

    public long getTotalPrice() {
        return TotalPrice;
    }
}
