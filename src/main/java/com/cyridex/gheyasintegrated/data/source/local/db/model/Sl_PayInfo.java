/*
 * A record for the Sl_PayInfo table, describing one payment entry: its code and document code,
 * payment type, registration date, amount, bank and account details, fiscal year, and tracking and
 * POS-log codes. A Key_ constant matches each field by name. Only getters and setters are present,
 * so callers assemble and read an entry field by field.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

@Keep
public class Sl_PayInfo {
    /**
     * Equal to the simple class name.
     */
    public static final String tablename = "Sl_PayInfo";

    /**
     * Code is a String, while the document and POS-log codes are primitive longs that default to 0
     * and so cannot be null.
     */
    private String Code;
    private long CodeSanad;
    /**
     * CodeNoeePardakht is a boxed Integer, while NoePardakht holds a separate String; nothing here
     * keeps the two consistent.
     */
    private Integer CodeNoeePardakht;
    private String NoePardakht;
    /**
     * RegDate and DatePeigiri are plain Strings, with no date parsing or format check in this
     * class.
     */
    private String RegDate;
    private String Tozihat;
    /**
     * The amount is a whole-number long, so any fractional part must be removed before it is set;
     * an unset amount reads 0.
     */
    private long Mablagh;
    private String ShomareHesab;
    private String NameBank;
    private String CodeBank;
    /**
     * SalMali is a boxed Integer and can be null, unlike the long amount and document code.
     */
    private Integer SalMali;
    private String CodeRizTrs;
    private String DatePeigiri;
    private String CodePeigiri;
    private long CodePosLog;
    /**
     * There are 15 keys, one per field, each spelled like its field; a renamed field needs its key
     * renamed too.
     */
    public static final String Key_Code = "Code";
    public static final String Key_CodeSanad = "CodeSanad";
    public static final String Key_CodeNoeePardakht = "CodeNoeePardakht";
    public static final String Key_NoePardakht = "NoePardakht";
    public static final String Key_RegDate = "RegDate";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_Mablagh = "Mablagh";
    public static final String Key_ShomareHesab = "ShomareHesab";
    public static final String Key_NameBank = "NameBank";
    public static final String Key_CodeBank = "CodeBank";
    public static final String Key_SalMali = "SalMali";
    public static final String Key_CodeRizTrs = "CodeRizTrs";
    public static final String Key_DatePeigiri = "DatePeigiri";
    public static final String Key_CodePeigiri = "CodePeigiri";
    public static final String Key_CodePosLog = "CodePosLog";

    public Sl_PayInfo() {
    }

    public String getCode() {
        return Code;
    }

    public String getCodeBank() {
        return CodeBank;
    }

    public Integer getCodeNoeePardakht() {
        return CodeNoeePardakht;
    }

    public String getCodePeigiri() {
        return CodePeigiri;
    }

    /**
     * Returns the primitive long, which is 0 when never set.
     */
    public long getCodePosLog() {
        return CodePosLog;
    }

    public String getCodeRizTrs() {
        return CodeRizTrs;
    }

    public long getCodeSanad() {
        return CodeSanad;
    }

    public String getDatePeigiri() {
        return DatePeigiri;
    }

    /**
     * Returns 0 for an entry whose amount was never assigned, so a zero cannot be told apart from
     * a missing value.
     */
    public long getMablagh() {
        return Mablagh;
    }

    public String getNameBank() {
        return NameBank;
    }

    public String getNoePardakht() {
        return NoePardakht;
    }

    public String getRegDate() {
        return RegDate;
    }

    public Integer getSalMali() {
        return SalMali;
    }

    public String getShomareHesab() {
        return ShomareHesab;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCodeBank(String codeBank) {
        CodeBank = codeBank;
    }

    public void setCodeNoeePardakht(Integer codeNoeePardakht) {
        CodeNoeePardakht = codeNoeePardakht;
    }

    public void setCodePeigiri(String codePeigiri) {
        CodePeigiri = codePeigiri;
    }

    public void setCodePosLog(long codePosLog) {
        CodePosLog = codePosLog;
    }

    public void setCodeRizTrs(String codeRizTrs) {
        CodeRizTrs = codeRizTrs;
    }

    public void setCodeSanad(long codeSanad) {
        CodeSanad = codeSanad;
    }

    public void setDatePeigiri(String datePeigiri) {
        DatePeigiri = datePeigiri;
    }

    public void setMablagh(long mablagh) {
        Mablagh = mablagh;
    }

    public void setNameBank(String nameBank) {
        NameBank = nameBank;
    }

    public void setNoePardakht(String noePardakht) {
        NoePardakht = noePardakht;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public void setSalMali(Integer salMali) {
        SalMali = salMali;
    }

    public void setShomareHesab(String shomareHesab) {
        ShomareHesab = shomareHesab;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }
}
