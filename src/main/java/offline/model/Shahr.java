/*
 * Serializable bean for one Shahr row, paired with String constants that give its table name and
 * its column names. Code and Code_Ostan are nullable Integers, and the other three values are
 * Strings; setters store values with no checks.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Shahr implements Serializable {
    /**
     * Each Key_ value is spelled exactly like the field it names, so column names and field names
     * stay the same.
     */
    public static final String tablename="Shahr";
    public static final String Key_Code="Code";
    public static final String Key_Name="Name";
    public static final String Key_Code_Tel="Code_Tel";
    public static final String Key_Code_Ostan="Code_Ostan";
    public static final String Key_Tozihat="Tozihat";



    private Integer Code;
    /**
     * Held as a String, unlike the two Integer codes, so the value is stored exactly as given.
     */
    private String Code_Tel;
    private Integer Code_Ostan;
    private String Name;
    private String Tozihat;

    public Integer getCode() {
        return Code;
    }

    public Integer getCode_Ostan() {
        return Code_Ostan;
    }

    public String getCode_Tel() {
        return Code_Tel;
    }

    public String getName() {
        return Name;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCode_Ostan(Integer code_Ostan) {
        Code_Ostan = code_Ostan;
    }

    public void setCode_Tel(String code_Tel) {
        Code_Tel = code_Tel;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }
}
