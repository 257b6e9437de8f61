/*
 * Serializable holder for one country: a numeric id, two ISO codes, a name, a numeric code and a
 * phone code, each set and read through plain accessors.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Country implements Serializable {

    /**
     * Static but not final, so any code can reassign it at runtime, and its value is not inlined
     * into callers.
     */
    public static String tableName = "Country";

    /**
     * The int fields default to 0 rather than null, so an unset id, numeric code or phone code
     * reads as 0.
     */
    private int Id;
    private String Iso;
    private String Name;
    private String Iso3;
    private int NumCode;
    private int PhoneCode;

    public int getId() {
        return Id;
    }

    public String getIso() {
        return Iso;
    }

    public String getIso3() {
        return Iso3;
    }

    public String getName() {
        return Name;
    }

    public int getNumCode() {
        return NumCode;
    }

    public int getPhoneCode() {
        return PhoneCode;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIso(String iso) {
        Iso = iso;
    }

    public void setIso3(String iso3) {
        Iso3 = iso3;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNumCode(int numCode) {
        NumCode = numCode;
    }

    public void setPhoneCode(int phoneCode) {
        PhoneCode = phoneCode;
    }
}
