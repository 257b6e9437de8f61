/*
 * Serializable record for one year entry: numeric code, name, from and to dates held as strings,
 * and flags for current and active. The setters store values unchecked, so nothing here keeps the
 * from date before the to date or limits how many years are marked current.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class YearModel implements Serializable {
    private long Code;
    private String Name;
    private String FromDatePersian;
    private String ToDatePersian;
    /**
     * IsCurrent and Active are separate flags; setting one never changes the other.
     */
    private boolean IsCurrent;
    private boolean Active;

    public long getCode() {
        return Code;
    }

    public String getFromDatePersian() {
        return FromDatePersian;
    }

    public String getName() {
        return Name;
    }

    public String getToDatePersian() {
        return ToDatePersian;
    }

    public boolean isActive() {
        return Active;
    }

    public boolean isCurrent() {
        return IsCurrent;
    }

    public void setActive(boolean active) {
        Active = active;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCurrent(boolean current) {
        IsCurrent = current;
    }

    public void setFromDatePersian(String fromDatePersian) {
        FromDatePersian = fromDatePersian;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setToDatePersian(String toDatePersian) {
        ToDatePersian = toDatePersian;
    }
}
