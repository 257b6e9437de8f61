/*
 * Plain serializable bean for one row of the Khz_Sandogh table. String constants name the columns,
 * and each column has one field with a getter and setter that only read and write it. @Keep stops
 * the shrinker from removing or renaming the members.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Khz_Sandogh implements Serializable {

    public static final String tablename = "Khz_Sandogh";

    public static final String Key_Code = "Code";
    /**
     * The column text is Code_User, but the field and accessors are named CodeUser, so this
     * constant does not spell its field's name the way the other constants do.
     */
    public static final String Key_Code_User = "Code_User";
    public static final String Key_Name = "Name";
    public static final String Key_HesabNo = "HesabNo";
    public static final String Key_HesabChkNz = "HesabChkNz";
    public static final String Key_HesabChkBr = "HesabChkBr";
    public static final String Key_Tozihat = "Tozihat";


    private Integer Code;
    private Integer CodeUser;
    private String Name;
    private String HesabNo;
    private String HesabChkNz;
    private String HesabChkBr;
    private String Tozihat;

    /**
     * Explicit no-argument constructor; every field starts as null.
     */
    public Khz_Sandogh() {
    }

    public Integer getCode() {
        return this.Code;
    }

    public Integer getCodeUser() {
        return this.CodeUser;
    }

    public String getHesabChkBr() {
        return this.HesabChkBr;
    }

    public String getHesabChkNz() {
        return this.HesabChkNz;
    }

    public String getHesabNo() {
        return this.HesabNo;
    }

    public String getName() {
        return this.Name;
    }

    public String getTozihat() {
        return this.Tozihat;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public void setCodeUser(Integer CodeUser) {
        this.CodeUser = CodeUser;
    }

    public void setHesabChkBr(String HesabChkBr) {
        this.HesabChkBr = HesabChkBr;
    }

    public void setHesabChkNz(String HesabChkNz) {
        this.HesabChkNz = HesabChkNz;
    }

    public void setHesabNo(String HesabNo) {
        this.HesabNo = HesabNo;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setTozihat(String Tozihat) {
        this.Tozihat = Tozihat;
    }


}
