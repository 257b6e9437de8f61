/*
 * Mutable bean of display values for one row: type, date, time, amount, operation name, cheque
 * codes, a document id and two matching sets of RzAz_ and RzBe_ codes. Every accessor reads or
 * writes one field directly, without conversion or checking. Unlike StringHolder or UserModel, it
 * does not implement Serializable, so writing an instance through Java serialization throws
 * NotSerializableException.
 */
package online.cyvevan;

import androidx.annotation.Keep;

/**
 * مدلی برای جمله بندی مقادیر نمایشی در فرم برای صفحات کارتابل و گردش کار و عملیات لازم بر روی اجرای آن
 * اطلاعات در این مدل نوع سند گردش کار، عنوان آن ، حرکت از انبار یا صندوق یا حساب و حرکت به
 * انبار یا صندوق یا حساب و نحو پرداخت و شماره چک پرداخت و زمان نمایش داده می شود
 *
 * */
@Keep
public class ViewModel {
    public String getBe() {
        return Be;
    }

    public void setBe(String be) {
        Be = be;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * ID and the other numeric fields use wrapper types, so an unset value is null rather than 0;
     * assigning getID() to an int auto-unboxes and throws NullPointerException when nothing was
     * set.
     */
    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public Integer getSanadID() {
        return SanadID;
    }

    public void setSanadID(Integer sanadID) {
        SanadID = sanadID;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    /**
     * Amount is kept as a String, so any arithmetic needs parsing first, and its text format is
     * whatever the caller stored; Mablagh_Sanad below is stored the same way.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getAz() {
        return Az;
    }

    public void setAz(String az) {
        Az = az;
    }

    public String getNameAmaliyat() {
        return NameAmaliyat;
    }

    public void setNameAmaliyat(String nameAmaliyat) {
        NameAmaliyat = nameAmaliyat;
    }

    /**
     * Code_Check_Dar and Code_Check_Par are separate nullable Integer fields; setting one leaves
     * the other untouched.
     */
    public Integer getCode_Check_Dar() {
        return Code_Check_Dar;
    }

    public void setCode_Check_Dar(Integer code_Check_Dar) {
        Code_Check_Dar = code_Check_Dar;
    }

    public Integer getCode_Check_Par() {
        return Code_Check_Par;
    }

    public void setCode_Check_Par(Integer code_Check_Par) {
        Code_Check_Par = code_Check_Par;
    }

    public Integer getRzAz_CodeBank() {
        return RzAz_CodeBank;
    }

    public void setRzAz_CodeBank(Integer rzAz_CodeBank) {
        RzAz_CodeBank = rzAz_CodeBank;
    }

    public Integer getRzAz_CodeSandog() {
        return RzAz_CodeSandog;
    }

    public void setRzAz_CodeSandog(Integer rzAz_CodeSandog) {
        RzAz_CodeSandog = rzAz_CodeSandog;
    }

    public Integer getRzAz_CodeMoain() {
        return RzAz_CodeMoain;
    }

    public void setRzAz_CodeMoain(Integer rzAz_CodeMoain) {
        RzAz_CodeMoain = rzAz_CodeMoain;
    }

    /**
     * RzAz_CodeTafsil is a Long while the neighbouring RzAz_ codes are Integer, so values above
     * 2147483647 fit only here, and converting it with intValue() would truncate them.
     */
    public Long getRzAz_CodeTafsil() {
        return RzAz_CodeTafsil;
    }

    public void setRzAz_CodeTafsil(Long rzAz_CodeTafsil) {
        RzAz_CodeTafsil = rzAz_CodeTafsil;
    }

    public Integer getRzAz_CodeTarafHesab() {
        return RzAz_CodeTarafHesab;
    }

    public void setRzAz_CodeTarafHesab(Integer rzAz_CodeTarafHesab) {
        RzAz_CodeTarafHesab = rzAz_CodeTarafHesab;
    }

    public Integer getRzBe_CodeBank() {
        return RzBe_CodeBank;
    }

    public void setRzBe_CodeBank(Integer rzBe_CodeBank) {
        RzBe_CodeBank = rzBe_CodeBank;
    }

    public Integer getRzBe_CodeSandog() {
        return RzBe_CodeSandog;
    }

    public void setRzBe_CodeSandog(Integer rzBe_CodeSandog) {
        RzBe_CodeSandog = rzBe_CodeSandog;
    }

    public Integer getRzBe_CodeMoain() {
        return RzBe_CodeMoain;
    }

    public void setRzBe_CodeMoain(Integer rzBe_CodeMoain) {
        RzBe_CodeMoain = rzBe_CodeMoain;
    }

    /**
     * RzBe_CodeTafsil mirrors RzAz_CodeTafsil as a Long, and each RzBe_ field pairs with the RzAz_
     * field of the same suffix (CodeBank, CodeSandog, CodeMoain, CodeTafsil, CodeTarafHesab); keep
     * both sets aligned when adding a field.
     */
    public Long getRzBe_CodeTafsil() {
        return RzBe_CodeTafsil;
    }

    public void setRzBe_CodeTafsil(Long rzBe_CodeTafsil) {
        RzBe_CodeTafsil = rzBe_CodeTafsil;
    }

    public Integer getRzBe_CodeTarafHesab() {
        return RzBe_CodeTarafHesab;
    }

    public void setRzBe_CodeTarafHesab(Integer rzBe_CodeTarafHesab) {
        RzBe_CodeTarafHesab = rzBe_CodeTarafHesab;
    }

    public Integer getCodeSanadS() {
        return CodeSanadS;
    }

    public void setCodeSanadS(Integer codeSanadS) {
        CodeSanadS = codeSanadS;
    }

    public Integer getCodeNoeAmaliyat() {
        return CodeNoeAmaliyat;
    }

    public void setCodeNoeAmaliyat(Integer codeNoeAmaliyat) {
        CodeNoeAmaliyat = codeNoeAmaliyat;
    }

    public String getMablagh_Sanad() {
        return Mablagh_Sanad;
    }

    public void setMablagh_Sanad(String mablagh_Sanad) {
        Mablagh_Sanad = mablagh_Sanad;
    }

    /**
     * Icon and Extra are free-form Strings with no format enforced here, and each returns null
     * until set.
     */
    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getExtra() {
        return Extra;
    }

    public void setExtra(String extra) {
        Extra = extra;
    }

    /**
     * Fields are declared after all accessors; each accessor pair refers to the field of the same
     * name, for example getBe and setBe to Be.
     */
    private String Be;
    private String Type;
    private Integer ID;
    private Integer SanadID;
    private String Date;
    private String Time;
    private String Amount;
    private String Az;
    private String NameAmaliyat;
    private Integer Code_Check_Dar;
    private Integer Code_Check_Par;
    private Integer RzAz_CodeBank;
    private Integer RzAz_CodeSandog;
    private Integer RzAz_CodeMoain;
    private Long RzAz_CodeTafsil;
    private Integer RzAz_CodeTarafHesab;
    private Integer RzBe_CodeBank;
    private Integer RzBe_CodeSandog;
    private Integer RzBe_CodeMoain;
    private Long RzBe_CodeTafsil;
    private Integer RzBe_CodeTarafHesab;
    private Integer CodeSanadS;
    private Integer CodeNoeAmaliyat;
    private String Mablagh_Sanad;
    private  String Icon;
    private  String Extra;
}
