/*
 * Holds three child counts, a String code, a currency code, currency name and decimal count, a
 * customer code, a MoainCode and a name. Every field has a getter but only Code has a setter, so
 * the other fields keep their defaults of 0 or null unless something outside these methods fills
 * them.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class CustomerMoainModel {
    private int ChildCountCostCenter;
    private int ChildCountProject;
    private int ChildCountTafsil;
    private String Code;
    private long CurrencyCode;
    private int CurrencyDecimalCount;
    private String CurrencyName;
    private long CustomerCode;
    private long MoainCode;
    private String Name;

    public int getChildCountCostCenter() {
        return ChildCountCostCenter;
    }

    public int getChildCountProject() {
        return ChildCountProject;
    }

    public int getChildCountTafsil() {
        return ChildCountTafsil;
    }

    public String getCode() {
        return Code;
    }

    public long getCurrencyCode() {
        return CurrencyCode;
    }

    public int getCurrencyDecimalCount() {
        return CurrencyDecimalCount;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public long getCustomerCode() {
        return CustomerCode;
    }

    public long getMoainCode() {
        return MoainCode;
    }

    public String getName() {
        return Name;
    }

    /**
     * The only mutator, so Code is the one field a caller can change through this class.
     */
    public void setCode(String code) {
        Code = code;
    }
}
