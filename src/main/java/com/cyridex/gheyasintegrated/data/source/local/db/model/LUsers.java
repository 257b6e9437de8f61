/*
 * Bean for one row of the LUsers table. The Key_ constants give the column names, each matching a
 * field of the same name, and the getters and setters read and write those fields with no checks
 * or conversion. Unlike the neighbouring models it does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException. @Keep stops the shrinker from
 * removing or renaming its members.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

@Keep
public class LUsers {

    public static final String tablename = "LUsers";

    public static final String Key_UserCode = "UserCode";
    public static final String Key_CodeTarafH = "CodeTarafH";
    public static final String Key_IsActiveUser = "IsActiveUser";
    public static final String Key_IsAdminUser = "IsAdminUser";
    public static final String Key_UserTelNo = "UserTelNo";
    public static final String Key_UserName = "UserName";
    public static final String Key_PassWord = "PassWord";
    public static final String Key_SqlUserName = "SqlUserName";
    public static final String Key_SqlPassword = "SqlPassword";
    public static final String Key_State = "State";
    public static final String Key_PicThumb = "PicThumb";
    public static final String Key_Reg_Date = "Reg_Date";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_EncryptedPass = "EncryptedPass";
    public static final String Key_MyShareMessage = "MyShareMessage";



    private Integer UserCode;
    private Integer CodeTarafH;
    private String UserName;
    private String UserTelNo;
    private String PassWord;
    /**
     * The three boolean flags are primitives, so a new instance has all of them false. Their
     * getters use the get prefix (getIsActiveUser, getEncryptedPass) rather than is.
     */
    private boolean EncryptedPass;
    private boolean IsActiveUser;
    private boolean IsAdminUser;
    private String SqlUserName;
    private String SqlPassword;
    /**
     * State is a boxed Integer that starts as null, so unboxing getState() before setState is
     * called throws NullPointerException.
     */
    private Integer State;
    /**
     * setPicThumb stores the given array by reference and getPicThumb returns that same array, so
     * changing its contents afterwards changes the stored thumbnail.
     */
    private byte[] PicThumb;
    private String Reg_Date;
    private String Tozihat;
    private String MyShareMessage;

    public LUsers() {
    }

    public Integer getCodeTarafH() {
        return this.CodeTarafH;
    }

    /**
     * Reports only the stored flag; nothing in this class reads or changes PassWord according to
     * it.
     */
    public boolean getEncryptedPass() {
        return this.EncryptedPass;
    }

    public boolean getIsActiveUser() {
        return this.IsActiveUser;
    }

    public boolean getIsAdminUser() {
        return this.IsAdminUser;
    }

    public String getPassWord() {
        return this.PassWord;
    }

    public byte[] getPicThumb() {
        return this.PicThumb;
    }

    public String getReg_Date() {
        return this.Reg_Date;
    }

    public String getSqlPassword() {
        return this.SqlPassword;
    }

    public String getSqlUserName() {
        return this.SqlUserName;
    }

    public Integer getState() {
        return this.State;
    }

    public String getTozihat() {
        return this.Tozihat;
    }

    public Integer getUserCode() {
        return this.UserCode;
    }

    public String getUserName() {
        return this.UserName;
    }

    public String getUserTelNo() {
        return this.UserTelNo;
    }

    public void setCodeTarafH(Integer CodeTarafH) {
        this.CodeTarafH = CodeTarafH;
    }

    public void setEncryptedPass(boolean EncryptedPass) {
        this.EncryptedPass = EncryptedPass;
    }

    public void setIsActiveUser(boolean IsActiveUser) {
        this.IsActiveUser = IsActiveUser;
    }

    public void setIsAdminUser(boolean IsAdminUser) {
        this.IsAdminUser = IsAdminUser;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public void setPicThumb(byte[] PicThumb) {
        this.PicThumb = PicThumb;
    }

    public void setReg_Date(String Reg_Date) {
        this.Reg_Date = Reg_Date;
    }

    public void setSqlPassword(String SqlPassword) {
        this.SqlPassword = SqlPassword;
    }

    public void setSqlUserName(String SqlUserName) {
        this.SqlUserName = SqlUserName;
    }

    public void setState(Integer State) {
        this.State = State;
    }

    public void setTozihat(String Tozihat) {
        this.Tozihat = Tozihat;
    }

    public void setUserCode(Integer UserCode) {
        this.UserCode = UserCode;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserTelNo(String UserTelNo) {
        this.UserTelNo = UserTelNo;
    }

    public String getMyShareMessage() {
        return MyShareMessage;
    }

    /**
     * Assigns the field without this., which works because the parameter name differs in case from
     * the field name.
     */
    public void setMyShareMessage(String myShareMessage) {
        MyShareMessage = myShareMessage;
    }
}
