/*
 * Plain holder of thirteen values, each with one getter and one setter and no logic: Code,
 * CodeSanad, Mablagh and StartBalance are longs, CodeNoeePardakht and MoadelBa are ints, and the
 * other seven fields are Strings. Unlike LastPriceDetailModel and PaymentPartDetailModel, it does
 * not implement Serializable. Unset numbers read 0 and unset strings read null.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class PaymentRizSanadModel {
    private long Code;
    private String CodeBank;
    private int CodeNoeePardakht;
    private String CodePeigiri;
    private long CodeSanad;
    private String CodeV_Bank;
    /**
     * DatePeigiri is kept as a String, and no date parsing happens here.
     */
    private String DatePeigiri;
    /**
     * Mablagh is a long, so it holds only whole numbers, and the same is true of StartBalance.
     */
    private long Mablagh;
    private int MoadelBa;
    private String NameBank;
    private String NameTarafH;
    private String NoePardakht;
    /**
     * StartBalance is read and written through getStartBalanceet and setStartBalanceet, so tools
     * that take property names from accessors see StartBalanceet while tools that read fields see
     * StartBalance.
     */
    private long StartBalance;

    public long getCode() {
        return Code;
    }

    public String getCodeBank() {
        return CodeBank;
    }

    public int getCodeNoeePardakht() {
        return CodeNoeePardakht;
    }

    public String getCodePeigiri() {
        return CodePeigiri;
    }

    public long getCodeSanad() {
        return CodeSanad;
    }

    public String getCodeV_Bank() {
        return CodeV_Bank;
    }

    public String getDatePeigiri() {
        return DatePeigiri;
    }

    public long getMablagh() {
        return Mablagh;
    }

    public int getMoadelBa() {
        return MoadelBa;
    }

    public String getNameBank() {
        return NameBank;
    }

    public String getNameTarafH() {
        return NameTarafH;
    }

    public String getNoePardakht() {
        return NoePardakht;
    }

    public long getStartBalanceet() {
        return StartBalance;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCodeBank(String codeBank) {
        CodeBank = codeBank;
    }

    public void setCodeNoeePardakht(int codeNoeePardakht) {
        CodeNoeePardakht = codeNoeePardakht;
    }

    public void setCodePeigiri(String codePeigiri) {
        CodePeigiri = codePeigiri;
    }

    public void setCodeSanad(long codeSanad) {
        CodeSanad = codeSanad;
    }

    public void setCodeV_Bank(String codeV_Bank) {
        CodeV_Bank = codeV_Bank;
    }

    public void setDatePeigiri(String datePeigiri) {
        DatePeigiri = datePeigiri;
    }

    public void setMablagh(long mablagh) {
        Mablagh = mablagh;
    }

    public void setMoadelBa(int moadelBa) {
        MoadelBa = moadelBa;
    }

    public void setNameBank(String nameBank) {
        NameBank = nameBank;
    }

    public void setNameTarafH(String nameTarafH) {
        NameTarafH = nameTarafH;
    }

    public void setNoePardakht(String noePardakht) {
        NoePardakht = noePardakht;
    }

    public void setStartBalanceet(long startBalance) {
        this.StartBalance = startBalance;
    }
}
