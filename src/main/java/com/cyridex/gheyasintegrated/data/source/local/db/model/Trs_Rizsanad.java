/*
 * Carries one record as a mutable bean: numeric code fields, an int amount, several text fields
 * and three V_ name strings, each with a plain getter and setter. No method checks, converts or
 * links values, so each field keeps exactly what was last set, and a field never set stays at its
 * default. Unlike TarafH, this class declares no table or column name constants.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Trs_Rizsanad implements Serializable {
    /**
     * Every code field is a boxed Integer and may be null; reading one into an int without a null
     * check throws NullPointerException.
     */
    private Integer CodeRiz;
    private Integer CodeTarafHesab;
    private Integer CodeTafsil;
    private Integer CodemabnaRiz;
    private Integer CodeMoain;
    private Integer CodeHazinehDaramad;
    private Integer CodeProject;
    private Integer CodeSandog;
    private Integer CodeBank;
    /**
     * Mablagh is the only primitive numeric field. It cannot be null, reads 0 until set, and is
     * bounded by the int range: the largest amount it holds is 2,147,483,647, and adding 1 to that
     * in int arithmetic wraps to -2,147,483,648.
     */
    private int Mablagh;
    private Integer CodeNoeAmaliyat;
    private String Sumery;
    private Integer CodeSanads;
    /**
     * Code_Paygri and Date_Paygri are free text; nothing here parses or validates them.
     */
    private String Code_Paygri;
    private String Date_Paygri;
    private Integer Code_Check_Dar;
    private Integer StateCheque;
    private Integer CodeLinkRiz;
    private Integer Code_Check_Par;
    private Integer CodeMarkazHazineh;
    /**
     * The V_ strings are independent of the code fields. Setting CodeTarafHesab, CodeBank or
     * CodeSandog does not change V_TarafHName, V_BankName or V_SandoghName, so whoever fills the
     * object keeps each pair consistent.
     */
    private String V_TarafHName;
    private String V_BankName;
    private String V_SandoghName;

    public Integer getCodeRiz() {
        return CodeRiz;
    }

    public void setCodeRiz(Integer codeRiz) {
        CodeRiz = codeRiz;
    }

    public Integer getCodeTarafHesab() {
        return CodeTarafHesab;
    }

    public void setCodeTarafHesab(Integer codeTarafHesab) {
        CodeTarafHesab = codeTarafHesab;
    }

    public Integer getCodeTafsil() {
        return CodeTafsil;
    }

    public void setCodeTafsil(Integer codeTafsil) {
        CodeTafsil = codeTafsil;
    }

    public Integer getCodemabnaRiz() {
        return CodemabnaRiz;
    }

    public void setCodemabnaRiz(Integer codemabnaRiz) {
        CodemabnaRiz = codemabnaRiz;
    }

    public Integer getCodeMoain() {
        return CodeMoain;
    }

    public void setCodeMoain(Integer codeMoain) {
        CodeMoain = codeMoain;
    }

    public Integer getCodeHazinehDaramad() {
        return CodeHazinehDaramad;
    }

    public void setCodeHazinehDaramad(Integer codeHazinehDaramad) {
        CodeHazinehDaramad = codeHazinehDaramad;
    }

    public Integer getCodeProject() {
        return CodeProject;
    }

    public void setCodeProject(Integer codeProject) {
        CodeProject = codeProject;
    }

    public Integer getCodeSandog() {
        return CodeSandog;
    }

    public void setCodeSandog(Integer codeSandog) {
        CodeSandog = codeSandog;
    }

    public Integer getCodeBank() {
        return CodeBank;
    }

    public void setCodeBank(Integer codeBank) {
        CodeBank = codeBank;
    }

    public int getMablagh() {
        return Mablagh;
    }

    public void setMablagh(int mablagh) {
        Mablagh = mablagh;
    }

    public Integer getCodeNoeAmaliyat() {
        return CodeNoeAmaliyat;
    }

    public void setCodeNoeAmaliyat(Integer codeNoeAmaliyat) {
        CodeNoeAmaliyat = codeNoeAmaliyat;
    }

    /**
     * The accessor pair is spelled Sumery, matching the field. A lookup by the name Summery, as
     * spelled in Trs_SanadS, will not find it here.
     */
    public String getSumery() {
        return Sumery;
    }

    public void setSumery(String sumery) {
        Sumery = sumery;
    }

    public Integer getCodeSanads() {
        return CodeSanads;
    }

    public void setCodeSanads(Integer codeSanads) {
        CodeSanads = codeSanads;
    }

    public String getCode_Paygri() {
        return Code_Paygri;
    }

    public void setCode_Paygri(String code_Paygri) {
        Code_Paygri = code_Paygri;
    }

    public String getDate_Paygri() {
        return Date_Paygri;
    }

    public void setDate_Paygri(String date_Paygri) {
        Date_Paygri = date_Paygri;
    }

    public Integer getCode_Check_Dar() {
        return Code_Check_Dar;
    }

    public void setCode_Check_Dar(Integer code_Check_Dar) {
        Code_Check_Dar = code_Check_Dar;
    }

    public Integer getStateCheque() {
        return StateCheque;
    }

    public void setStateCheque(Integer stateCheque) {
        StateCheque = stateCheque;
    }

    public Integer getCodeLinkRiz() {
        return CodeLinkRiz;
    }

    public void setCodeLinkRiz(Integer codeLinkRiz) {
        CodeLinkRiz = codeLinkRiz;
    }

    public Integer getCode_Check_Par() {
        return Code_Check_Par;
    }

    public void setCode_Check_Par(Integer code_Check_Par) {
        Code_Check_Par = code_Check_Par;
    }

    public Integer getCodeMarkazHazineh() {
        return CodeMarkazHazineh;
    }

    public void setCodeMarkazHazineh(Integer codeMarkazHazineh) {
        CodeMarkazHazineh = codeMarkazHazineh;
    }

    public String getV_TarafHName() {
        return V_TarafHName;
    }

    public void setV_TarafHName(String v_TarafHName) {
        V_TarafHName = v_TarafHName;
    }

    public String getV_BankName() {
        return V_BankName;
    }

    public void setV_BankName(String v_BankName) {
        V_BankName = v_BankName;
    }

    public String getV_SandoghName() {
        return V_SandoghName;
    }

    public void setV_SandoghName(String v_SandoghName) {
        V_SandoghName = v_SandoghName;
    }
}
