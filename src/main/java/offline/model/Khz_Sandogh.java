/*
 * Holds one Khz_Sandogh row as Integer codes and String fields with plain getters and setters,
 * plus tablename and Key_ constants that spell the class and field names. Values pass through
 * unchanged, and the Integer fields can be null.
 */
package offline.model;

import androidx.annotation.Keep;

/**
 * Unlike the Kala classes, this one does not implement Serializable, so writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
@Keep
public class Khz_Sandogh {


//STATIC VARS

    public static final String tablename = "Khz_Sandogh";
    public static final String Key_Code = "Code";
    public static final String Key_Code_User = "Code_User";
    public static final String Key_NameMasul = "NameMasul";
    public static final String Key_HesabNo = "HesabNo";
    public static final String Key_HesabChkNz = "HesabChkNz";
    public static final String Key_HesabChkBr = "HesabChkBr";
    public static final String Key_Tozihat = "Tozihat";

//FIELDS
    private Integer Code;
    private Integer Code_User;
    private String NameMasul;
    /**
     * HesabNo, HesabChkNz and HesabChkBr are Strings, so any leading zeros or separators in them
     * are kept exactly as given.
     */
    private String HesabNo;
    private String HesabChkNz;
    private String HesabChkBr;
    private String Tozihat;

//GETTERS
    public  Integer getCode(){return Code;}
    public  Integer getCode_User(){return Code_User;}
    public  String getHesabChkBr(){return HesabChkBr;}
    public  String getHesabChkNz(){return HesabChkNz;}
    public  String getHesabNo(){return HesabNo;}
    public  String getNameMasul(){return NameMasul;}
    public  String getTozihat(){return Tozihat;}


//SETTERS
public  void setCode(Integer Code){this.Code = Code;}
public  void setCode_User(Integer Code_User){this.Code_User = Code_User;}
public  void setHesabChkBr(String HesabChkBr){this.HesabChkBr = HesabChkBr;}
public  void setHesabChkNz(String HesabChkNz){this.HesabChkNz = HesabChkNz;}
public  void setHesabNo(String HesabNo){this.HesabNo = HesabNo;}
public  void setNameMasul(String NameMasul){this.NameMasul = NameMasul;}
public  void setTozihat(String Tozihat){this.Tozihat = Tozihat;}
}
