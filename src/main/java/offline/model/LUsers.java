/*
 * Holds one LUsers row: a user code, a name, password text, flags, a thumbnail and SQL login
 * strings, with tablename and Key_ constants that spell the class and field names. Getters and
 * setters only store and return values, so nothing here transforms the password fields, and
 * whatever a caller passes is what a later getter returns. The byte array and strings are held by
 * reference, and the Integer fields may be null.
 */
package offline.model;

import androidx.annotation.Keep;

/**
 * Does not implement Serializable, unlike the Kala classes, so ObjectOutputStream rejects it with
 * NotSerializableException.
 */
@Keep
public class LUsers{


//STATIC VARS

    public static final String tablename = "LUsers";
    public static final String Key_UserCode = "UserCode";
    public static final String Key_UserName = "UserName";
    public static final String Key_PassWord = "PassWord";
    public static final String Key_Reg_Date = "Reg_Date";
    public static final String Key_IsAdminUser = "IsAdminUser";
    public static final String Key_IsActiveUser = "IsActiveUser";
    public static final String Key_State = "State";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_CodeTarafH = "CodeTarafH";
    public static final String Key_UserTelNo = "UserTelNo";
    public static final String Key_PicThumb = "PicThumb";
    public static final String Key_MyShareMessage = "MyShareMessage";
    public static final String Key_EncryptedPass = "EncryptedPass";
    public static final String Key_SqlUserName = "SqlUserName";
    public static final String Key_SqlPassword = "SqlPassword";

//FIELDS
    private Integer UserCode;
    private String UserName;
    private String PassWord;
    /**
     * Reg_Date is kept as a String, so its format is whatever the source gave, and putting dates
     * in order needs parsing first.
     */
    private String Reg_Date;
    /**
     * IsAdminUser and IsActiveUser start false on a new instance.
     */
    private boolean IsAdminUser;
    private boolean IsActiveUser;
    /**
     * State is an Integer and may be null; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer State;
    private String Tozihat;
    private Integer CodeTarafH;
    private String UserTelNo;
    /**
     * getPicThumb returns the stored array itself, so changes made to it alter this object.
     */
    private byte[] PicThumb;
    private String MyShareMessage;
    /**
     * EncryptedPass is a flag kept beside PassWord; setting it leaves PassWord as it is, so
     * callers must keep the two in step.
     */
    private boolean EncryptedPass;
    private String SqlUserName;
    private String SqlPassword;

//GETTERS
    public  Integer getCodeTarafH(){return CodeTarafH;}
    public  boolean getEncryptedPass(){return EncryptedPass;}
    public  boolean getIsActiveUser(){return IsActiveUser;}
    public  boolean getIsAdminUser(){return IsAdminUser;}
    public  String getMyShareMessage(){return MyShareMessage;}
    public  String getPassWord(){return PassWord;}
    public  byte[] getPicThumb(){return PicThumb;}
    public  String getReg_Date(){return Reg_Date;}
    public  String getSqlPassword(){return SqlPassword;}
    public  String getSqlUserName(){return SqlUserName;}
    public  Integer getState(){return State;}
    public  String getTozihat(){return Tozihat;}
    public  Integer getUserCode(){return UserCode;}
    public  String getUserName(){return UserName;}
    public  String getUserTelNo(){return UserTelNo;}


//SETTERS
public  void setCodeTarafH(Integer CodeTarafH){this.CodeTarafH = CodeTarafH;}
public  void setEncryptedPass(boolean EncryptedPass){this.EncryptedPass = EncryptedPass;}
public  void setIsActiveUser(boolean IsActiveUser){this.IsActiveUser = IsActiveUser;}
public  void setIsAdminUser(boolean IsAdminUser){this.IsAdminUser = IsAdminUser;}
public  void setMyShareMessage(String MyShareMessage){this.MyShareMessage = MyShareMessage;}
public  void setPassWord(String PassWord){this.PassWord = PassWord;}
public  void setPicThumb(byte[] PicThumb){this.PicThumb = PicThumb;}
public  void setReg_Date(String Reg_Date){this.Reg_Date = Reg_Date;}
public  void setSqlPassword(String SqlPassword){this.SqlPassword = SqlPassword;}
public  void setSqlUserName(String SqlUserName){this.SqlUserName = SqlUserName;}
public  void setState(Integer State){this.State = State;}
public  void setTozihat(String Tozihat){this.Tozihat = Tozihat;}
public  void setUserCode(Integer UserCode){this.UserCode = UserCode;}
public  void setUserName(String UserName){this.UserName = UserName;}
public  void setUserTelNo(String UserTelNo){this.UserTelNo = UserTelNo;}
  
}
