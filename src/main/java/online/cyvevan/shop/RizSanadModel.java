/*
 * Holds seven string fields, with a plain getter and setter for each, so every value,
 * numeric-looking or not, is kept as text: nothing here parses, checks or formats it, and null
 * passes through unchanged.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class RizSanadModel {


    private String CodeBank;
    private String Code_Paygri;
    private String Date_Paygri;
    private String Mablagh;
    private String NameBankCheck;
    private String TelEtc;
    private String Trs_Type;


    public String getCodeBank() {
        return CodeBank;
    }

    public String getCode_Paygri() {
        return Code_Paygri;
    }

    public String getDate_Paygri() {
        return Date_Paygri;
    }

    public String getMablagh() {
        return Mablagh;
    }

    public String getNameBankCheck() {
        return NameBankCheck;
    }

    public String getTelEtc() {
        return TelEtc;
    }

    /**
     * The getter is named getTrsType while the setter is setTrs_Type, so tools that pair accessors
     * by name see them as two different properties.
     */
    public String getTrsType() {
        return Trs_Type;
    }


    public void setCodeBank(String codeBank) {
        CodeBank = codeBank;
    }

    public void setCode_Paygri(String codePaygri) {
        Code_Paygri = codePaygri;
    }

    public void setDate_Paygri(String datePaygri) {
        Date_Paygri = datePaygri;
    }

    public void setMablagh(String mablagh) {
        Mablagh = mablagh;
    }

    public void setNameBankCheck(String nameBankCheck) {
        NameBankCheck = nameBankCheck;
    }

    public void setTelEtc(String telEtc) {
        TelEtc = telEtc;
    }

    public void setTrs_Type(String trsType) {
        Trs_Type = trsType;
    }
}
