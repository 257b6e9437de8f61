/*
 * Mutable bean for one Sl_DefaultElements row, holding fourteen values under fourteen matching
 * Key_ column-name constants and a table-name constant. The class declares no constructor, so the
 * compiler supplies a public no-arg one; a new instance starts with every field null, and values
 * are filled in through setters. Every numeric field is a boxed Integer, so a missing value stays
 * null rather than becoming zero. Getters and setters just read and write the fields, with no
 * conversion or validation.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Sl_DefaultElements
{

    /**
     * The fourteen Key_ strings match the fourteen field names one for one; a renamed field needs
     * its constant renamed too, or the two will drift apart.
     */
    public static final String tablename = "Sl_DefaultElements";
    public static final String Key_TypeName = "TypeName";
    public static final String Key_CodeTypeMoshtari = "CodeTypeMoshtari";
    public static final String Key_CodeMoshtari = "CodeMoshtari";
    public static final String Key_CodeAmel = "CodeAmel";
    public static final String Key_CodeKala = "CodeKala";
    public static final String Key_CodeSanadType = "CodeSanadType";
    public static final String Key_StateSabt = "StateSabt";
    public static final String Key_Radif = "Radif";
    public static final String Key_CodeRiz = "CodeRiz";
    public static final String Key_SalMali = "SalMali";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_CodeUnit = "CodeUnit";
    public static final String Key_Qty = "Qty";
    public static final String Key_CodeGrpMoshtari = "CodeGrpMoshtari";

    /**
     * Each field has exactly one getter and one setter, and none is derived from another, so the
     * fields can be set in any order.
     */
    private String TypeName;
    private Integer CodeTypeMoshtari;
    private Integer CodeMoshtari;
    /**
     * CodeAmel is a String while the other Code fields are Integers, so it is not compared or
     * stored as a number here.
     */
    private String CodeAmel;
    private Integer CodeKala;
    private Integer CodeSanadType;
    private Integer StateSabt;
    private Integer Radif;
    private Integer CodeRiz;
    private Integer SalMali;
    private String Tozihat;
    private Integer CodeUnit;
    /**
     * Qty is held as a String, not a number; any arithmetic on it needs parsing first, and parsing
     * fails on null or non-numeric text.
     */
    private String Qty;
    private Integer CodeGrpMoshtari;

    public String getCodeAmel() {
        return CodeAmel;
    }

    public Integer getCodeGrpMoshtari() {
        return CodeGrpMoshtari;
    }

    public Integer getCodeKala() {
        return CodeKala;
    }

    public Integer getCodeMoshtari() {
        return CodeMoshtari;
    }

    public Integer getCodeRiz() {
        return CodeRiz;
    }

    public Integer getCodeSanadType() {
        return CodeSanadType;
    }

    public Integer getCodeTypeMoshtari() {
        return CodeTypeMoshtari;
    }

    public Integer getCodeUnit() {
        return CodeUnit;
    }

    public String getQty() {
        return Qty;
    }

    public Integer getRadif() {
        return Radif;
    }

    public Integer getSalMali() {
        return SalMali;
    }

    public Integer getStateSabt() {
        return StateSabt;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public String getTypeName() {
        return TypeName;
    }

    /**
     * Setters assign the argument directly, so null, empty or out-of-range values are kept exactly
     * as given.
     */
    public void setCodeAmel(String codeAmel) {
        CodeAmel = codeAmel;
    }

    public void setCodeGrpMoshtari(Integer codeGrpMoshtari) {
        CodeGrpMoshtari = codeGrpMoshtari;
    }

    public void setCodeKala(Integer codeKala) {
        CodeKala = codeKala;
    }

    public void setCodeMoshtari(Integer codeMoshtari) {
        CodeMoshtari = codeMoshtari;
    }

    public void setCodeRiz(Integer codeRiz) {
        CodeRiz = codeRiz;
    }

    public void setCodeSanadType(Integer codeSanadType) {
        CodeSanadType = codeSanadType;
    }

    public void setCodeTypeMoshtari(Integer codeTypeMoshtari) {
        CodeTypeMoshtari = codeTypeMoshtari;
    }

    public void setCodeUnit(Integer codeUnit) {
        CodeUnit = codeUnit;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public void setRadif(Integer radif) {
        Radif = radif;
    }

    public void setSalMali(Integer salMali) {
        SalMali = salMali;
    }

    public void setStateSabt(Integer stateSabt) {
        StateSabt = stateSabt;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }
}
