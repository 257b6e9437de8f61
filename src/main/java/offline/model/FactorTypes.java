/*
 * Holds one row of the FactorTypes table as a serializable bean. Each Key_ constant is the column
 * name, spelled and cased exactly like its field, and tablename names the table. The accessors
 * only store and return values, so Integer fields stay null and the two booleans stay false until
 * set.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FactorTypes implements Serializable {
    /**
     * Key strings keep the exact mixed case of the fields, for example Moain_No_Tamam beside
     * Moain_no_In. Text built for these columns must use the constants rather than retyped names.
     */
    public static final String Key_Active = "Active";
    public static final String Key_Code = "Code";
    public static final String Key_CodeMoadel = "CodeMoadel";
    public static final String Key_CodeSanadMabna = "CodeSanadMabna";
    public static final String Key_Hesab_No_In = "Hesab_No_In";
    public static final String Key_Hesab_No_Out = "Hesab_No_Out";
    public static final String Key_Hesab_No_Tamam = "Hesab_No_Tamam";
    public static final String Key_IsDoEditCode = "IsDoEditCode";
    public static final String Key_Moain_No_Tamam = "Moain_No_Tamam";
    public static final String Key_Moain_No_TarafH = "Moain_No_TarafH";
    public static final String Key_Moain_no_In = "Moain_no_In";
    public static final String Key_Moain_no_Out = "Moain_no_Out";
    public static final String Key_Name = "Name";
    public static final String Key_NoeeGardesh = "NoeeGardesh";
    /**
     * SabtSanad, StateMojodi and TarizCheck are Integer rather than boolean, so whatever number is
     * set is kept as is.
     */
    public static final String Key_SabtSanad = "SabtSanad";
    public static final String Key_StateMojodi = "StateMojodi";
    public static final String Key_TarizCheck = "TarizCheck";
    public static final String Key_Tozihat = "Tozihat";
    /**
     * Only a constant here; unlike Factor, this class has no static getTablename.
     */
    public static final String tablename = "FactorTypes";
    /**
     * Active and IsDoEditCode are primitive, so they are never null and read false until set.
     */
    private boolean Active;
    /**
     * Every Integer field here can be null, and unboxing a null one into int throws
     * NullPointerException.
     */
    private Integer Code;
    private Integer CodeMoadel;
    private Integer CodeSanadMabna;
    private Integer Hesab_No_In;
    private Integer Hesab_No_Out;
    private Integer Hesab_No_Tamam;
    private boolean IsDoEditCode;
    private Integer Moain_No_Tamam;
    private Integer Moain_No_TarafH;
    private Integer Moain_no_In;
    private Integer Moain_no_Out;
    private String Name;
    private Integer NoeeGardesh;
    private Integer SabtSanad;
    private Integer StateMojodi;
    private Integer TarizCheck;
    private String Tozihat;

    /**
     * Uses the get prefix, as getIsDoEditCode does; there is no isActive.
     */
    public boolean getActive() {
        return Active;
    }

    public void setActive(boolean active) {
        this.Active = active;
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        this.Code = code;
    }

    public Integer getCodeMoadel() {
        return CodeMoadel;
    }

    public void setCodeMoadel(Integer codeMoadel) {
        this.CodeMoadel = codeMoadel;
    }

    public Integer getCodeSanadMabna() {
        return CodeSanadMabna;
    }

    public void setCodeSanadMabna(Integer codeSanadMabna) {
        this.CodeSanadMabna = codeSanadMabna;
    }

    /**
     * Hesab_No_In, Hesab_No_Out and Hesab_No_Tamam are separate fields with separate keys, so
     * setting one leaves the others unchanged.
     */
    public Integer getHesab_No_In() {
        return Hesab_No_In;
    }

    public void setHesab_No_In(Integer hesab_No_In) {
        this.Hesab_No_In = hesab_No_In;
    }

    public Integer getHesab_No_Out() {
        return Hesab_No_Out;
    }

    public void setHesab_No_Out(Integer hesab_No_Out) {
        this.Hesab_No_Out = hesab_No_Out;
    }

    public Integer getHesab_No_Tamam() {
        return Hesab_No_Tamam;
    }

    public void setHesab_No_Tamam(Integer hesab_No_Tamam) {
        this.Hesab_No_Tamam = hesab_No_Tamam;
    }

    public boolean getIsDoEditCode() {
        return IsDoEditCode;
    }

    public void setIsDoEditCode(boolean isDoEditCode) {
        this.IsDoEditCode = isDoEditCode;
    }

    /**
     * Moain_No_Tamam and Moain_No_TarafH use a capital N while Moain_no_In and Moain_no_Out use a
     * lower-case n, in fields, keys and accessor names alike.
     */
    public Integer getMoain_No_Tamam() {
        return Moain_No_Tamam;
    }

    public void setMoain_No_Tamam(Integer moain_No_Tamam) {
        this.Moain_No_Tamam = moain_No_Tamam;
    }

    public Integer getMoain_No_TarafH() {
        return Moain_No_TarafH;
    }

    public void setMoain_No_TarafH(Integer moain_No_TarafH) {
        this.Moain_No_TarafH = moain_No_TarafH;
    }

    public Integer getMoain_no_In() {
        return Moain_no_In;
    }

    public void setMoain_no_In(Integer moain_no_In) {
        this.Moain_no_In = moain_no_In;
    }

    public Integer getMoain_no_Out() {
        return Moain_no_Out;
    }

    public void setMoain_no_Out(Integer moain_no_Out) {
        this.Moain_no_Out = moain_no_Out;
    }

    /**
     * Stored and returned unchanged, with no trimming or null check, as is Tozihat.
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public Integer getNoeeGardesh() {
        return NoeeGardesh;
    }

    public void setNoeeGardesh(Integer noeeGardesh) {
        this.NoeeGardesh = noeeGardesh;
    }

    public Integer getSabtSanad() {
        return SabtSanad;
    }

    public void setSabtSanad(Integer sabtSanad) {
        this.SabtSanad = sabtSanad;
    }

    public Integer getStateMojodi() {
        return StateMojodi;
    }

    public void setStateMojodi(Integer stateMojodi) {
        this.StateMojodi = stateMojodi;
    }

    public Integer getTarizCheck() {
        return TarizCheck;
    }

    public void setTarizCheck(Integer tarizCheck) {
        this.TarizCheck = tarizCheck;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setTozihat(String tozihat) {
        this.Tozihat = tozihat;
    }
}
