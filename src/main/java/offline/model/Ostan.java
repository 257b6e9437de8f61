/*
 * A row of the "Ostan" table with an integer code, a name and a Code_Tel string. The Key_
 * constants give the column names, each matching its field.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Ostan implements Serializable {
    public static final String tablename = "Ostan";
    public static final String Key_Code = "Code";
    public static final String Key_Name = "Name";
    public static final String Key_Code_Tel = "Code_Tel";
    private Integer Code;
    private String Name;
    /**
     * Kept as a String, so any leading zeros in the value survive, which an integer type would
     * drop.
     */
    private String Code_Tel;

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode_Tel() {
        return Code_Tel;
    }

    public void setCode_Tel(String code_Tel) {
        Code_Tel = code_Tel;
    }
}
