/*
 * A row-shaped record with a table name constant and one Key_ string for each stored column. It
 * holds a document line's year, number, product and unit codes, quantity, several monetary
 * amounts, a description and linking codes. Every method is a plain accessor, so callers fill and
 * read the record field by field. The Key_ strings are spelled exactly like the fields they match.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

/**
 * Keep prevents minification from stripping or renaming the class, its fields and its constants.
 */
@Keep
public class RizFactor {

    /**
     * The value equals the simple class name.
     */
    public static final String tablename = "RizFactor";

    /**
     * The code fields are boxed Integers and can be null when unset, whereas the double amounts
     * default to 0.0 and cannot tell "unset" apart from zero.
     */
    private Integer Code;
    private Integer SalMali;
    private Integer Factor_No;
    private Integer Code_kala;
    private Integer Code_Unit;
    private Integer Code_SrvPerson;
    private Integer  Code_Hs_SanadAn;
    private String Active_No;
    /**
     * The date is kept as an unparsed String; this class applies no format or validation to it.
     */
    private String Active_Date;
    private double Qty;
    private double Fi;
    private double SumMablagh;
    private double Tadad_Basteh;
    private double Fi_forush;
    private double GeymatTamamShodeh;
    private double Takhfif_Riz;
    private double MablaghMaliyat;
    private double MablaghAvarez;
    private String Tozihat;
    /**
     * The one field with no Key_ constant; its accessors are getKalaName and setKalaName, without
     * the V_ prefix.
     */
    private String V_kalaName;
    private Integer Code_Anbar;
    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the Integer
     * CodeRizMabna stored beside it.
     */
    private boolean CanBeMabna;
    private Integer CodeRizMabna;
    /**
     * There are 22 keys, covering every field except V_kalaName; if a field is renamed, its key
     * must be renamed with it so the two stay spelled the same.
     */
    public static final String Key_Code = "Code";
    public static final String Key_SalMali = "SalMali";
    public static final String Key_Factor_No = "Factor_No";
    public static final String Key_Code_kala = "Code_kala";
    public static final String Key_Code_Unit = "Code_Unit";
    public static final String Key_Code_SrvPerson = "Code_SrvPerson";
    public static final String Key_Code_Hs_SanadAn = "Code_Hs_SanadAn";
    public static final String Key_Active_No = "Active_No";
    public static final String Key_Active_Date = "Active_Date";
    public static final String Key_Qty = "Qty";
    public static final String Key_Fi = "Fi";
    public static final String Key_SumMablagh = "SumMablagh";
    public static final String Key_Fi_forush = "Fi_forush";
    public static final String Key_Tadad_Basteh = "Tadad_Basteh";
    public static final String Key_GeymatTamamShodeh = "GeymatTamamShodeh";
    public static final String Key_Takhfif_Riz = "Takhfif_Riz";
    public static final String Key_MablaghMaliyat = "MablaghMaliyat";
    public static final String Key_MablaghAvarez = "MablaghAvarez";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_Code_Anbar = "Code_Anbar";
    public static final String Key_CodeRizMabna = "CodeRizMabna";
    public static final String Key_CanBeMabna = "CanBeMabna";

    public RizFactor() {
    }

    public String getActive_Date() {
        return Active_Date;
    }

    public String getActive_No() {
        return Active_No;
    }

    /**
     * Uses a get prefix rather than is, so tools that infer boolean properties from an is prefix
     * will not find it under that name.
     */
    public boolean getCanBeMabna() {
        return CanBeMabna;
    }

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeRizMabna() {
        return CodeRizMabna;
    }

    public Integer getCode_Anbar() {
        return Code_Anbar;
    }

    public Integer getCode_Hs_SanadAn() {
        return Code_Hs_SanadAn;
    }

    public Integer getCode_SrvPerson() {
        return Code_SrvPerson;
    }

    public Integer getCode_Unit() {
        return Code_Unit;
    }

    public Integer getCode_kala() {
        return Code_kala;
    }

    public Integer getFactor_No() {
        return Factor_No;
    }

    public double getFi() {
        return Fi;
    }

    public double getFi_forush() {
        return Fi_forush;
    }

    public double getGeymatTamamShodeh() {
        return GeymatTamamShodeh;
    }

    /**
     * The accessor drops the V_ prefix, so the property name differs from the field name.
     */
    public String getKalaName() {
        return V_kalaName;
    }

    public double getMablaghAvarez() {
        return MablaghAvarez;
    }

    public double getMablaghMaliyat() {
        return MablaghMaliyat;
    }

    public double getQty() {
        return Qty;
    }

    public Integer getSalMali() {
        return SalMali;
    }

    public double getSumMablagh() {
        return SumMablagh;
    }

    public double getTadad_Basteh() {
        return Tadad_Basteh;
    }

    public double getTakhfif_Riz() {
        return Takhfif_Riz;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setActive_Date(String active_Date) {
        Active_Date = active_Date;
    }

    public void setActive_No(String active_No) {
        Active_No = active_No;
    }

    public void setCanBeMabna(boolean canBeMabna) {
        CanBeMabna = canBeMabna;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeRizMabna(Integer codeRizMabna) {
        CodeRizMabna = codeRizMabna;
    }

    public void setCode_Anbar(Integer code_Anbar) {
        Code_Anbar = code_Anbar;
    }

    public void setCode_Hs_SanadAn(Integer code_Hs_SanadAn) {
        Code_Hs_SanadAn = code_Hs_SanadAn;
    }

    public void setCode_SrvPerson(Integer code_SrvPerson) {
        Code_SrvPerson = code_SrvPerson;
    }

    public void setCode_Unit(Integer code_Unit) {
        Code_Unit = code_Unit;
    }

    public void setCode_kala(Integer code_kala) {
        Code_kala = code_kala;
    }

    public void setFactor_No(Integer factor_No) {
        Factor_No = factor_No;
    }

    public void setFi(double fi) {
        Fi = fi;
    }

    public void setFi_forush(double fi_forush) {
        Fi_forush = fi_forush;
    }

    public void setGeymatTamamShodeh(double geymatTamamShodeh) {
        GeymatTamamShodeh = geymatTamamShodeh;
    }

    public void setKalaName(String v_kalaName) {
        V_kalaName = v_kalaName;
    }

    public void setMablaghAvarez(double mablaghAvarez) {
        MablaghAvarez = mablaghAvarez;
    }

    public void setMablaghMaliyat(double mablaghMaliyat) {
        MablaghMaliyat = mablaghMaliyat;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    public void setSalMali(Integer salMali) {
        SalMali = salMali;
    }

    public void setSumMablagh(double sumMablagh) {
        SumMablagh = sumMablagh;
    }

    public void setTadad_Basteh(double tadad_Basteh) {
        Tadad_Basteh = tadad_Basteh;
    }

    public void setTakhfif_Riz(double takhfif_Riz) {
        Takhfif_Riz = takhfif_Riz;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }
}
