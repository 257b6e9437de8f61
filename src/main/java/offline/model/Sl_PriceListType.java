/*
 * Bean for one Sl_PriceListType row: a nullable Integer Code, a String Name and a boolean IsElzam,
 * with matching column-name constants.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Sl_PriceListType {
    public static final String tablename="Sl_PriceListType";
    public static final String Key_Code="Code";
    public static final String Key_Name="Name";
    public static final String Key_IsElzam="IsElzam";

    private Integer Code;
    private String Name;
    /**
     * Primitive boolean, so a fresh instance reads false and the value can never be null.
     */
    private boolean IsElzam;

    public Integer getCode() {
        return Code;
    }

    public boolean getIsElzam() {
        return IsElzam;
    }

    public String getName() {
        return Name;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setIsElzam(boolean IsElzam) {
        this.IsElzam = IsElzam;
    }

    public void setName(String name) {
        Name = name;
    }
}
