/*
 * A record for the Sl_DefaultElements table. It holds a row number, fiscal year, type name,
 * product, customer, group, unit, document-type and state codes, a quantity and a description,
 * with a Key_ constant matching each field. Only getters and setters are present, and every field
 * starts as null, so a caller must set the values it needs before use.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

@Keep
public class Sl_DefaultElements {

    /**
     * Equal to the simple class name.
     */
    public static final String tablename = "Sl_DefaultElements";

    /**
     * Every field is a boxed type or a String, so a freshly built instance reads null everywhere
     * rather than 0 or false.
     */
    private Integer Radif;
    private Integer SalMali;
    private String TypeName;
    private Integer CodeKala;
    /**
     * Qty is stored as a String rather than a number, so arithmetic callers must parse it
     * themselves; a null or non-numeric value fails on parsing, not here.
     */
    private String Qty;
    /**
     * CodeAmel is a String while the other code fields are Integers, so comparing it with them
     * needs a conversion.
     */
    private String CodeAmel;
    private Integer CodeGrpMoshtari;
    private Integer CodeMoshtari;
    private Integer CodeRiz;
    private String Tozihat;
    private Integer CodeUnit;
    private Integer CodeSanadType;
    private Integer CodeTypeMoshtari;
    /**
     * StateSabt is a boxed Integer; this class gives its values no meaning or range.
     */
    private Integer StateSabt;
    /**
     * There are 14 keys, one per field, each spelled exactly like its field; renaming either side
     * breaks the match.
     */
    public static final String Key_Radif = "Radif";
    public static final String Key_SalMali = "SalMali";
    public static final String Key_TypeName = "TypeName";
    public static final String Key_CodeKala = "CodeKala";
    public static final String Key_Qty = "Qty";
    public static final String Key_CodeAmel = "CodeAmel";
    public static final String Key_CodeGrpMoshtari = "CodeGrpMoshtari";
    public static final String Key_CodeMoshtari = "CodeMoshtari";
    public static final String Key_CodeRiz = "CodeRiz";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_CodeUnit = "CodeUnit";
    public static final String Key_CodeSanadType = "CodeSanadType";
    public static final String Key_CodeTypeMoshtari = "CodeTypeMoshtari";
    public static final String Key_StateSabt = "StateSabt";

    public Sl_DefaultElements() {
    }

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

    /**
     * Returns the raw String unchanged, which may be null or empty.
     */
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
