/*
 * Read-only discount row: a code and name, Active, Require and Percent flags, and from and to
 * dates each kept twice as strings, plain and Persian.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class DiscountListModel {

    /**
     * isActive, isRequire and isPercent return these Is-prefixed flags, which read as false when
     * never assigned.
     */
    private boolean IsActive, IsRequire, IsPercent;
    private long Code;
    private String Name, FromDate, ToDate, FromDatePersian, ToDatePersian;

    public long getCode() {
        return Code;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getFromDatePersian() {
        return FromDatePersian;
    }

    public String getName() {
        return Name;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getToDatePersian() {
        return ToDatePersian;
    }

    public boolean isActive() {
        return IsActive;
    }

    public boolean isPercent() {
        return IsPercent;
    }

    public boolean isRequire() {
        return IsRequire;
    }
}
