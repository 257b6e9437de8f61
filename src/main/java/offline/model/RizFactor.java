/*
 * A row of the "RizFactor" table. The 22 Key_ constants give the column names, each spelled
 * exactly as its field, and each field has a plain getter and setter. The class does no
 * arithmetic: sums, tax and levy amounts are stored as given and never derived from Fi, Qty or
 * each other here.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class RizFactor {

    /**
     * The table name used with the Key_ column names to address this table.
     */
    public static final String tablename = "RizFactor";
    public static final String Key_Code = "Code";
    public static final String Key_Code_SrvPerson = "Code_SrvPerson";
    public static final String Key_Code_kala = "Code_kala";
    public static final String Key_Factor_No = "Factor_No";
    public static final String Key_Code_Hs_SanadAn = "Code_Hs_SanadAn";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_Fi = "Fi";
    public static final String Key_Takhfif_Riz = "Takhfif_Riz";
    public static final String Key_GeymatTamamShodeh = "GeymatTamamShodeh";
    public static final String Key_Code_Unit = "Code_Unit";
    public static final String Key_Tadad_Basteh = "Tadad_Basteh";
    public static final String Key_Qty = "Qty";
    public static final String Key_CanBeMabna = "CanBeMabna";
    public static final String Key_CodeRizMabna = "CodeRizMabna";
    public static final String Key_SalMali = "SalMali";
    public static final String Key_Active_Date = "Active_Date";
    public static final String Key_Active_No = "Active_No";
    public static final String Key_Code_Anbar = "Code_Anbar";
    public static final String Key_Fi_forush = "Fi_forush";
    public static final String Key_SumMablagh = "SumMablagh";
    public static final String Key_MablaghMaliyat = "MablaghMaliyat";
    public static final String Key_MablaghAvarez = "MablaghAvarez";

    /**
     * Codes and keys are boxed Integers, so an unset reference reads as null rather than 0, and a
     * caller that unboxes one must check it first.
     */
    private Integer Code;
    private Integer Code_SrvPerson;
    private Integer Code_kala;
    private Integer Factor_No;
    private Integer Code_Hs_SanadAn;
    private String Tozihat;
    /**
     * Money and quantity fields are primitive doubles. They read 0.0 until set, so an unset amount
     * can't be told apart from a real zero.
     */
    private double Fi;
    private double Takhfif_Riz;
    private double GeymatTamamShodeh;
    private Integer Code_Unit;
    private double Tadad_Basteh;
    private double Qty;
    /**
     * Primitive, so a new row reads false until setCanBeMabna is called. Its getter is named
     * getCanBeMabna rather than using the is- prefix.
     */
    private boolean CanBeMabna;
    private Integer CodeRizMabna;
    private Integer SalMali;
    /**
     * Active_Date and Active_No are stored as raw strings. Nothing here parses or checks their
     * format.
     */
    private String Active_Date;
    private String Active_No;
    private Integer Code_Anbar;
    private double Fi_forush;
    /**
     * SumMablagh is set independently, and no code here keeps it in step with Fi, Qty or
     * Takhfif_Riz. Any rule linking them is up to the code that fills this row.
     */
    private double SumMablagh;
    private double MablaghMaliyat;
    private double MablaghAvarez;

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public Integer getCode_SrvPerson() {
        return Code_SrvPerson;
    }

    public void setCode_SrvPerson(Integer code_SrvPerson) {
        Code_SrvPerson = code_SrvPerson;
    }

    public Integer getCode_kala() {
        return Code_kala;
    }

    public void setCode_kala(Integer code_kala) {
        Code_kala = code_kala;
    }

    public Integer getFactor_No() {
        return Factor_No;
    }

    public void setFactor_No(Integer factor_No) {
        Factor_No = factor_No;
    }

    public Integer getCode_Hs_SanadAn() {
        return Code_Hs_SanadAn;
    }

    public void setCode_Hs_SanadAn(Integer code_Hs_SanadAn) {
        Code_Hs_SanadAn = code_Hs_SanadAn;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    public double getFi() {
        return Fi;
    }

    public void setFi(double fi) {
        Fi = fi;
    }

    public double getTakhfif_Riz() {
        return Takhfif_Riz;
    }

    public void setTakhfif_Riz(double takhfif_Riz) {
        Takhfif_Riz = takhfif_Riz;
    }

    public double getGeymatTamamShodeh() {
        return GeymatTamamShodeh;
    }

    public void setGeymatTamamShodeh(double geymatTamamShodeh) {
        GeymatTamamShodeh = geymatTamamShodeh;
    }

    public Integer getCode_Unit() {
        return Code_Unit;
    }

    public void setCode_Unit(Integer code_Unit) {
        Code_Unit = code_Unit;
    }

    public double getTadad_Basteh() {
        return Tadad_Basteh;
    }

    public void setTadad_Basteh(double tadad_Basteh) {
        Tadad_Basteh = tadad_Basteh;
    }

    public double getQty() {
        return Qty;
    }

    public void setQty(double qty) {
        Qty = qty;
    }

    /**
     * Returns the primitive flag directly, so it never yields null.
     */
    public boolean getCanBeMabna() {
        return CanBeMabna;
    }

    public void setCanBeMabna(boolean canBeMabna) {
        CanBeMabna = canBeMabna;
    }

    public Integer getCodeRizMabna() {
        return CodeRizMabna;
    }

    public void setCodeRizMabna(Integer codeRizMabna) {
        CodeRizMabna = codeRizMabna;
    }

    public Integer getSalMali() {
        return SalMali;
    }

    public void setSalMali(Integer salMali) {
        SalMali = salMali;
    }

    public String getActive_Date() {
        return Active_Date;
    }

    public void setActive_Date(String active_Date) {
        Active_Date = active_Date;
    }

    public String getActive_No() {
        return Active_No;
    }

    public void setActive_No(String active_No) {
        Active_No = active_No;
    }

    public Integer getCode_Anbar() {
        return Code_Anbar;
    }

    public void setCode_Anbar(Integer code_Anbar) {
        Code_Anbar = code_Anbar;
    }

    public double getFi_forush() {
        return Fi_forush;
    }

    public void setFi_forush(double fi_forush) {
        Fi_forush = fi_forush;
    }

    public double getSumMablagh() {
        return SumMablagh;
    }

    public void setSumMablagh(double sumMablagh) {
        SumMablagh = sumMablagh;
    }

    public double getMablaghMaliyat() {
        return MablaghMaliyat;
    }

    public void setMablaghMaliyat(double mablaghMaliyat) {
        MablaghMaliyat = mablaghMaliyat;
    }

    public double getMablaghAvarez() {
        return MablaghAvarez;
    }

    public void setMablaghAvarez(double mablaghAvarez) {
        MablaghAvarez = mablaghAvarez;
    }


}
