/*
 * Holds one cheque row as a Serializable value object: numbers and codes, two dates kept as text,
 * an amount, bank and state names, a description and __RC. All members are plain accessors with no
 * logic. Each accessor name follows its field's exact spelling, such as getCodesanad and
 * getCode_chek, so renaming a field or accessor changes the property name any bean-based mapping
 * sees.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TrsChequeManagerModel implements Serializable {

    /**
     * ChkNo and code_chek are Strings, while CodeAtfSanad, CodeRiz, Codetarafh and codesanad are
     * primitive longs that read 0 when unset.
     */
    private String ChkNo;
    private long CodeAtfSanad;
    private long CodeMahal;
    private long CodeRiz;
    private long Codetarafh;
    /**
     * DateSanadM and Date_PaygriM are plain strings, and nothing here parses them or orders one
     * against the other.
     */
    private String DateSanadM;
    private String Date_PaygriM;
    private String FullNameFamil;
    /**
     * Mablagh is a primitive long, so an unset amount reads 0.
     */
    private long Mablagh;
    private String NameBank;
    private String NameMahal;
    private String NameStateCheque;
    private String Tozihat;
    private long __RC;
    private String code_chek;
    private long codesanad;
    private String nameAmaliyat;


    public String getChkNo() {
        return ChkNo;
    }

    public long getCodeAtfSanad() {
        return CodeAtfSanad;
    }

    public long getCodeMahal() {
        return CodeMahal;
    }

    public long getCodeRiz() {
        return CodeRiz;
    }

    public String getCode_chek() {
        return code_chek;
    }

    public long getCodesanad() {
        return codesanad;
    }

    public long getCodetarafh() {
        return Codetarafh;
    }

    public String getDateSanadM() {
        return DateSanadM;
    }

    public String getDate_PaygriM() {
        return Date_PaygriM;
    }

    public String getFullNameFamil() {
        return FullNameFamil;
    }

    public long getMablagh() {
        return Mablagh;
    }

    public String getNameAmaliyat() {
        return nameAmaliyat;
    }

    public String getNameBank() {
        return NameBank;
    }

    public String getNameMahal() {
        return NameMahal;
    }

    public String getNameStateCheque() {
        return NameStateCheque;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public long get__RC() {
        return __RC;
    }

    public void setChkNo(String chkNo) {
        ChkNo = chkNo;
    }

    public void setCodeAtfSanad(long codeAtfSanad) {
        CodeAtfSanad = codeAtfSanad;
    }

    public void setCodeMahal(long codeMahal) {
        CodeMahal = codeMahal;
    }

    public void setCodeRiz(long codeRiz) {
        CodeRiz = codeRiz;
    }

    /**
     * The parameter shadows the field, so this. is required here.
     */
    public void setCode_chek(String code_chek) {
        this.code_chek = code_chek;
    }

    public void setCodesanad(long codesanad) {
        this.codesanad = codesanad;
    }

    public void setCodetarafh(long codetarafh) {
        Codetarafh = codetarafh;
    }

    public void setDateSanadM(String dateSanadM) {
        DateSanadM = dateSanadM;
    }

    public void setDate_PaygriM(String date_PaygriM) {
        Date_PaygriM = date_PaygriM;
    }

    public void setFullNameFamil(String fullNameFamil) {
        FullNameFamil = fullNameFamil;
    }

    public void setMablagh(long mablagh) {
        Mablagh = mablagh;
    }

    public void setNameAmaliyat(String nameAmaliyat) {
        this.nameAmaliyat = nameAmaliyat;
    }

    public void setNameBank(String nameBank) {
        NameBank = nameBank;
    }

    public void setNameMahal(String nameMahal) {
        NameMahal = nameMahal;
    }

    public void setNameStateCheque(String nameStateCheque) {
        NameStateCheque = nameStateCheque;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    /**
     * The parameter shares the field's name, so this. is needed. Without it, the assignment would
     * write the parameter to itself and leave the field unchanged.
     */
    public void set__RC(long __RC) {
        this.__RC = __RC;
    }
}
