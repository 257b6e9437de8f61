/*
 * Mutable bean for one Sl_PayInfo row. It holds fifteen values, and String constants give its
 * table name and fifteen column names. Three values, CodePosLog, CodeSanad and Mablagh, are
 * primitive longs, so they are never null and default to 0 on a fresh instance. The rest are
 * Strings or boxed Integers that default to null. There is no constructor, so instances are built
 * empty and filled through setters, which store each argument unchanged.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class Sl_PayInfo {
    /**
     * Every Key_ string equals the name of its field, so a mapper that pairs columns with fields
     * by name needs the two kept in step.
     */
    public static final String tablename="Sl_PayInfo";
    public static final String Key_Code="Code";
    public static final String Key_CodePosLog="CodePosLog";
    public static final String Key_CodeSanad="CodeSanad";
    public static final String Key_CodeRizTrs="CodeRizTrs";
    public static final String Key_NoePardakht="NoePardakht";
    public static final String Key_CodeNoeePardakht="CodeNoeePardakht";
    public static final String Key_CodeBank="CodeBank";
    public static final String Key_NameBank="NameBank";
    public static final String Key_ShomareHesab="ShomareHesab";
    public static final String Key_SalMali="SalMali";
    public static final String Key_RegDate="RegDate";
    public static final String Key_Mablagh="Mablagh";
    public static final String Key_Tozihat="Tozihat";
    public static final String Key_CodePeigiri="CodePeigiri";
    public static final String Key_DatePeigiri="DatePeigiri";

    /**
     * Code is a String here, unlike the Integer Code in the other row classes of this package.
     */
    private String Code;
    /**
     * These longs cannot hold null: an absent value reads as 0, which cannot be told apart from a
     * real zero. A source value above Long.MAX_VALUE (9223372036854775807) cannot be stored.
     */
    private long CodePosLog;
    private long CodeSanad;
    private String CodeRizTrs;
    private String NoePardakht;
    /**
     * CodeNoeePardakht is a boxed Integer and may be null, unlike the three long fields.
     */
    private Integer CodeNoeePardakht;
    private String CodeBank;
    private String NameBank;
    private String ShomareHesab;
    private Integer SalMali;
    /**
     * Dates are plain Strings with no parsing, so their format is whatever the caller supplies.
     */
    private String RegDate;
    private long Mablagh;
    private String Tozihat;
    private String CodePeigiri;
    private String DatePeigiri;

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
     * Returns a primitive long, so callers get 0 rather than null when the value was never set.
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
