/*
 * Serializable row holder for the BANK table. It pairs the table name, plus one Key_ column-name
 * constant for each of its fourteen fields, and each constant's value equals its field's name.
 * Fields are read and written only through plain accessors with no validation, so any field may
 * hold null.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BANK implements Serializable {
    /**
     * A public static final String is a compile-time constant: its value is copied into callers,
     * so changing it needs those callers rebuilt too.
     */
    public static final String tablename = "BANK";

    /**
     * Each Key_ value is spelled exactly like its field, with underscores and case included; for
     * example, Key_Name_Shobe is "Name_Shobe".
     */
    public static final String Key_Code = "Code";
    public static final String Key_Name = "Name";
    public static final String Key_NoeeHesab = "NoeeHesab";
    public static final String Key_PosType = "PosType";
    public static final String Key_Address = "Address";
    public static final String Key_Name_Shobe = "Name_Shobe";

    public static final String Key_TelPhon = "TelPhon";
    public static final String Key_Hesab_DarJaryan = "Hesab_DarJaryan";
    public static final String Key_HesabModatDar = "HesabModatDar";
    public static final String Key_PortName = "PortName";
    public static final String Key_PortSpeed = "PortSpeed";

    public static final String Key_ParentCode = "ParentCode";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_HesabNaghdi = "HesabNaghdi";

    /**
     * Code, PosType, PortSpeed and ParentCode are boxed Integers, and the other ten fields are
     * Strings. An unset Integer stays null, and unboxing it into an int would throw
     * NullPointerException.
     */
    private Integer Code;

    private String Name;

    private String NoeeHesab;

    private Integer PosType;

    private String Address;

    private String Name_Shobe;

    private String TelPhon;

    private String Hesab_DarJaryan;

    private String HesabModatDar;

    private String PortName;

    private Integer PortSpeed;

    private Integer ParentCode;

    private String Tozihat;

    private String HesabNaghdi;


    /**
     * Accessors do not follow field order. Each getter or setter reads or writes exactly one field
     * directly, with no conversion.
     */
    public String getHesabModatDar() {
        return HesabModatDar;
    }

    public String getPortName() {
        return PortName;
    }

    public Integer getPortSpeed() {
        return PortSpeed;
    }

    public Integer getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public String getNoeeHesab() {
        return NoeeHesab;
    }

    public Integer getPosType() {
        return PosType;
    }

    public String getAddress() {
        return Address;
    }

    public String getName_Shobe() {
        return Name_Shobe;
    }

    public String getTelPhon() {
        return TelPhon;
    }

    public String getHesab_DarJaryan() {
        return Hesab_DarJaryan;
    }

    public Integer getParentCode() {
        return ParentCode;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public String getHesabNaghdi() {
        return HesabNaghdi;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNoeeHesab(String noeeHesab) {
        NoeeHesab = noeeHesab;
    }

    public void setPosType(Integer posType) {
        PosType = posType;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setName_Shobe(String name_Shobe) {
        Name_Shobe = name_Shobe;
    }

    public void setTelPhon(String telPhon) {
        TelPhon = telPhon;
    }

    public void setHesab_DarJaryan(String hesab_DarJaryan) {
        Hesab_DarJaryan = hesab_DarJaryan;
    }

    public void setParentCode(Integer parentCode) {
        ParentCode = parentCode;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    public void setHesabNaghdi(String hesabNaghdi) {
        HesabNaghdi = hesabNaghdi;
    }

    public void setHesabModatDar(String hesabModatDar) {
        HesabModatDar = hesabModatDar;
    }

    public void setPortName(String portName) {
        PortName = portName;
    }

    public void setPortSpeed(Integer portSpeed) {
        PortSpeed = portSpeed;
    }
}
