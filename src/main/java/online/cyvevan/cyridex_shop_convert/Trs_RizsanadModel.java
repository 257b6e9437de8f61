/*
 * Holds one row of linked codes, an amount and text fields as a mutable bean, with each int
 * starting at 0 and each String at null until its setter runs. The accessors only read and write
 * their own field; nothing here links the codes to each other or checks them. This class does not
 * implement Serializable.
 */
package online.cyvevan.cyridex_shop_convert;

import androidx.annotation.Keep;

@Keep
public class Trs_RizsanadModel {

    /**
     * Every code field is a primitive int, so an unset reference reads as 0 and cannot be told
     * apart from a stored 0.
     */
    private int CodeBank;
    private int CodeHazinehDaramad;
    private int CodeLinkRiz;
    private int CodeMarkazHazineh;
    private int CodeMoain;
    private int CodeNoeAmaliyat;
    private int CodeProject;
    private int CodeRiz;
    private int CodeSanads;
    private int CodeSandog;
    private int CodeTafsil;
    private int CodeTarafHesab;
    private int Code_Check_Dar;
    private int Code_Check_Par;
    /**
     * Code_Paygri and Date_Paygri are kept as text; the date is neither parsed nor checked.
     */
    private String Code_Paygri;
    private int CodemabnaRiz;
    private String Date_Paygri;
    /**
     * Mablagh is an int, so it holds whole values from -2,147,483,648 to 2,147,483,647. A caller
     * with a long or fractional amount must narrow it before calling setMablagh; for example,
     * (int) 3000000000L gives -1294967296.
     */
    private int Mablagh;
    /**
     * StateCheque accepts any int, since this class defines no set of valid states.
     */
    private int StateCheque;
    /**
     * Sumery is stored as given, including null or empty text.
     */
    private String Sumery;


    public int getCodeBank() {
        return this.CodeBank;
    }

    public int getCodeHazinehDaramad() {
        return this.CodeHazinehDaramad;
    }

    public int getCodeLinkRiz() {
        return this.CodeLinkRiz;
    }

    public int getCodeMarkazHazineh() {
        return this.CodeMarkazHazineh;
    }

    public int getCodeMoain() {
        return this.CodeMoain;
    }

    public int getCodeNoeAmaliyat() {
        return this.CodeNoeAmaliyat;
    }

    public int getCodeProject() {
        return this.CodeProject;
    }

    public int getCodeRiz() {
        return this.CodeRiz;
    }

    public int getCodeSanads() {
        return this.CodeSanads;
    }

    public int getCodeSandog() {
        return this.CodeSandog;
    }

    public int getCodeTafsil() {
        return this.CodeTafsil;
    }

    public int getCodeTarafHesab() {
        return this.CodeTarafHesab;
    }

    public int getCode_Check_Dar() {
        return this.Code_Check_Dar;
    }

    public int getCode_Check_Par() {
        return this.Code_Check_Par;
    }

    public String getCode_Paygri() {
        return this.Code_Paygri;
    }

    public int getCodemabnaRiz() {
        return this.CodemabnaRiz;
    }

    public String getDate_Paygri() {
        return this.Date_Paygri;
    }

    public int getMablagh() {
        return this.Mablagh;
    }

    public int getStateCheque() {
        return this.StateCheque;
    }

    public String getSumery() {
        return this.Sumery;
    }

    public void setCodeBank(int value) {
        this.CodeBank = value;
    }

    public void setCodeHazinehDaramad(int value) {
        this.CodeHazinehDaramad = value;
    }

    public void setCodeLinkRiz(int value) {
        this.CodeLinkRiz = value;
    }

    public void setCodeMarkazHazineh(int value) {
        this.CodeMarkazHazineh = value;
    }

    public void setCodeMoain(int value) {
        this.CodeMoain = value;
    }

    public void setCodeNoeAmaliyat(int value) {
        this.CodeNoeAmaliyat = value;
    }

    public void setCodeProject(int value) {
        this.CodeProject = value;
    }

    public void setCodeRiz(int value) {
        this.CodeRiz = value;
    }

    public void setCodeSanads(int value) {
        this.CodeSanads = value;
    }

    public void setCodeSandog(int value) {
        this.CodeSandog = value;
    }

    public void setCodeTafsil(int value) {
        this.CodeTafsil = value;
    }

    public void setCodeTarafHesab(int value) {
        this.CodeTarafHesab = value;
    }

    public void setCode_Check_Dar(int value) {
        this.Code_Check_Dar = value;
    }

    public void setCode_Check_Par(int value) {
        this.Code_Check_Par = value;
    }

    public void setCode_Paygri(String value) {
        this.Code_Paygri = value;
    }

    public void setCodemabnaRiz(int value) {
        this.CodemabnaRiz = value;
    }

    public void setDate_Paygri(String value) {
        this.Date_Paygri = value;
    }

    public void setMablagh(int value) {
        this.Mablagh = value;
    }

    public void setStateCheque(int value) {
        this.StateCheque = value;
    }

    public void setSumery(String value) {
        this.Sumery = value;
    }
}
