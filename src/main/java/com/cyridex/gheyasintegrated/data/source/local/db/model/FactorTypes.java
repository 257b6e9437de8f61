/*
 * Holds one row of the FactorTypes table. The private fields carry each column's value, the Key_
 * constants below spell the column names, and the getters and setters copy values in and out with
 * no checks. Because the class is Serializable, a whole row can be passed as one object, and @Keep
 * keeps its members from being removed or renamed by code shrinking.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FactorTypes implements Serializable {

    private Integer Code;
    private String Name;
    /**
     * The numeric fields are nullable Integer wrappers, so an unset value reads back as null;
     * unboxing one into an int would throw a NullPointerException.
     */
    private Integer TarizCheck;
    private Integer NoeeGardesh;
    private Integer Hesab_No_In;
    private Integer Hesab_No_Out;
    /**
     * Casing differs among these names, as with Moain_no_In beside Moain_No_TarafH. Each Key_
     * constant copies its field's casing exactly, so take names from the constants rather than
     * retyping them.
     */
    private Integer Moain_no_In;
    private Integer Moain_no_Out;
    private Integer Moain_No_TarafH;
    private Integer Moain_No_Tamam;
    private Integer Hesab_No_Tamam;
    private Integer SabtSanad;
    private String Tozihat;
    private Integer CodeMoadel;
    /**
     * Active and IsDoEditCode are primitive booleans, so they start false and can never be null.
     */
    private boolean Active;
    private Integer CodeSanadMabna;
    private Integer StateMojodi;
    private boolean IsDoEditCode;


    /**
     * Table name and column keys; each Key_ value equals the name of the field it pairs with.
     */
    static public final String tablename = "FactorTypes";

    public static final String Key_Code = "Code";
    static public final String Key_Name = "Name";
    static public final String Key_TarizCheck = "TarizCheck";
    static public final String Key_NoeeGardesh = "NoeeGardesh";
    static public final String Key_Hesab_No_In = "Hesab_No_In";
    static public final String Key_Hesab_No_Out = "Hesab_No_Out";
    static public final String Key_Moain_no_In = "Moain_no_In";
    static public final String Key_Moain_no_Out = "Moain_no_Out";
    static public final String Key_Moain_No_TarafH = "Moain_No_TarafH";
    static public final String Key_Moain_No_Tamam = "Moain_No_Tamam";
    static public final String Key_Hesab_No_Tamam = "Hesab_No_Tamam";
    static public final String Key_SabtSanad = "SabtSanad";
    static public final String Key_Tozihat = "Tozihat";
    static public final String Key_CodeMoadel = "CodeMoadel";
    static public final String Key_Active = "Active";
    static public final String Key_CodeSanadMabna = "CodeSanadMabna";
    static public final String Key_StateMojodi = "StateMojodi";
    static public final String Key_IsDoEditCode = "IsDoEditCode";

    /**
     * Boolean getters keep the get prefix, so getActive and getIsDoEditCode pair with setActive
     * and setIsDoEditCode.
     */
    public boolean getActive() {
        return Active;
    }

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeMoadel() {
        return CodeMoadel;
    }

    public Integer getCodeSanadMabna() {
        return CodeSanadMabna;
    }

    public Integer getHesab_No_In() {
        return Hesab_No_In;
    }

    public Integer getHesab_No_Out() {
        return Hesab_No_Out;
    }

    public Integer getHesab_No_Tamam() {
        return Hesab_No_Tamam;
    }

    public boolean getIsDoEditCode() {
        return IsDoEditCode;
    }

    public Integer getMoain_No_Tamam() {
        return Moain_No_Tamam;
    }

    public Integer getMoain_No_TarafH() {
        return Moain_No_TarafH;
    }

    public Integer getMoain_no_In() {
        return Moain_no_In;
    }

    public Integer getMoain_no_Out() {
        return Moain_no_Out;
    }

    public String getName() {
        return Name;
    }

    public Integer getNoeeGardesh() {
        return NoeeGardesh;
    }

    public Integer getSabtSanad() {
        return SabtSanad;
    }

    public Integer getStateMojodi() {
        return StateMojodi;
    }

    public Integer getTarizCheck() {
        return TarizCheck;
    }

    public String getTozihat() {
        return Tozihat;
    }

    /**
     * Setting false cannot be told apart from never setting the field, since it starts false.
     */
    public void setActive(boolean active) {
        Active = active;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeMoadel(Integer codeMoadel) {
        CodeMoadel = codeMoadel;
    }

    public void setCodeSanadMabna(Integer codeSanadMabna) {
        CodeSanadMabna = codeSanadMabna;
    }

    /**
     * The parameters use camel-case forms of the underscored field names; each assignment is still
     * plain, with no checks.
     */
    public void setHesab_No_In(Integer hesabNoIn) {
        Hesab_No_In = hesabNoIn;
    }

    public void setHesab_No_Out(Integer hesabNoOut) {
        Hesab_No_Out = hesabNoOut;
    }

    public void setHesab_No_Tamam(Integer hesabNoTamam) {
        Hesab_No_Tamam = hesabNoTamam;
    }

    public void setIsDoEditCode(boolean isDoEditCode) {
        IsDoEditCode = isDoEditCode;
    }

    public void setMoain_No_Tamam(Integer moainNoTamam) {
        Moain_No_Tamam = moainNoTamam;
    }

    public void setMoain_No_TarafH(Integer moainNoTarafH) {
        Moain_No_TarafH = moainNoTarafH;
    }

    public void setMoain_no_In(Integer moainNoIn) {
        Moain_no_In = moainNoIn;
    }

    public void setMoain_no_Out(Integer moainNoOut) {
        Moain_no_Out = moainNoOut;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNoeeGardesh(Integer noeeGardesh) {
        NoeeGardesh = noeeGardesh;
    }

    public void setSabtSanad(Integer sabtSanad) {
        SabtSanad = sabtSanad;
    }

    public void setStateMojodi(Integer stateMojodi) {
        StateMojodi = stateMojodi;
    }

    public void setTarizCheck(Integer tarizCheck) {
        TarizCheck = tarizCheck;
    }

    /**
     * Tozihat is the only text field besides Name.
     */
    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }
}
