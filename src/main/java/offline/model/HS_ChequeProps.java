/*
 * Describes one cheque row: a table-name string, one Key_ string per field whose text matches the
 * field name, and plain getters and setters for all 18 fields. Values pass through unchanged;
 * Mablagh is an Integer, every date is text, and nothing here checks how the dates relate or what
 * LastState or CheckType may hold.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HS_ChequeProps implements Serializable {
    /**
     * Table name; the 18 Key_ constants after it line up one to one with the 18 fields.
     */
    public static final String tablename = "HS_ChequeProps";
    public static final String Key_Code = "Code";
    public static final String Key_CodeTarafH = "CodeTarafH";
    public static final String Key_ChkNo = "ChkNo";
    public static final String Key_NameBank = "NameBank";
    public static final String Key_NameShobeh = "NameShobeh" ;
    public static final String Key_Mablagh = "Mablagh";
    public static final String Key_DateDaryaft = "DateDaryaft" ;
    public static final String Key_DateVosol = "DateVosol" ;
    public static final String Key_DateSabt = "DateSabt";
    public static final String Key_LastState = "LastState";
    public static final String Key_CheckType = "CheckType";
    public static final String Key_DateSarResid = "DateSarResid";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_LastModifyDate = "LastModifyDate";
    public static final String Key_TelEtc = "TelEtc";
    public static final String Key_AddressEtc = "AddressEtc";
    public static final String Key_NameTarafhEtc = "NameTarafhEtc";
    public static final String Key_SerialMadrakEtc = "SerialMadrakEtc";

    /**
     * Codes, Mablagh, LastState and CheckType are boxed Integers, so each starts null and must be
     * checked before unboxing.
     */
    private Integer Code ;
    private Integer CodeTarafH;
    private String ChkNo;
    private String NameBank ;
    private String NameShobeh;
    /**
     * As an Integer, Mablagh holds at most 2,147,483,647; a larger value cannot be stored here,
     * and a long narrowed to int by a caller wraps, for example 3,000,000,000 becoming
     * -1,294,967,296.
     */
    private Integer Mablagh ;
    /**
     * DateDaryaft, DateVosol, DateSabt, DateSarResid and LastModifyDate are all plain strings; no
     * parsing happens here, so their format is whatever the caller supplies.
     */
    private String DateDaryaft;
    private  String DateVosol;
    private String DateSabt;
    private Integer LastState;
    private Integer CheckType ;
    private  String DateSarResid;
    private String Tozihat ;
    private String LastModifyDate;
    /**
     * TelEtc, AddressEtc, NameTarafhEtc and SerialMadrakEtc are free text stored alongside
     * CodeTarafH; setting one does not clear or change CodeTarafH.
     */
    private String TelEtc;
    private String AddressEtc;

    private String NameTarafhEtc;
    private String SerialMadrakEtc;

    /**
     * Every field starts as null, since all of them are reference types.
     */
    public HS_ChequeProps() {

    }

    /**
     * Getters run in alphabetical order rather than field order; the setters below follow the same
     * order.
     */
    public String getAddressEtc(){
        return  AddressEtc;
    }

    public Integer getCheckType() {
        return CheckType;
    }

    public String getChkNo() {
        return ChkNo;
    }

    public Integer getCode() {
        return Code;
    }

    public Integer getCodeTarafH() {
        return CodeTarafH;
    }

    public String getDateDaryaft() {
        return DateDaryaft;
    }
    public String getDateSabt() {
        return DateSabt;
    }

    public String getDateSarResid() {
        return DateSarResid;
    }

    public String getDateVosol() {
        return DateVosol;
    }

    public String getLastModifyDate() {
        return LastModifyDate;
    }

    public Integer getLastState() {
        return LastState;
    }

    public Integer getMablagh() {
        return Mablagh;
    }

    public String getNameBank() {
        return NameBank;
    }

    public String getNameShobeh() {
        return NameShobeh;
    }

    public String getNameTarafhEtc() {
        return NameTarafhEtc;
    }

    public String getSerialMadrakEtc() {
        return SerialMadrakEtc;
    }

    public String getTelEtc() {
        return TelEtc;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setAddressEtc(String addressEtc) {
        AddressEtc = addressEtc;
    }

    public void setCheckType(Integer checkType) {
        CheckType = checkType;
    }

    public void setChkNo(String chkNo) {
        ChkNo = chkNo;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeTarafH(Integer codeTarafH) {
        CodeTarafH = codeTarafH;
    }

    public void setDateDaryaft(String dateDaryaft) {
        DateDaryaft = dateDaryaft;
    }

    public void setDateSabt(String dateSabt) {
        DateSabt = dateSabt;
    }

    public void setDateSarResid(String dateSarResid) {
        DateSarResid = dateSarResid;
    }

    public void setDateVosol(String dateVosol) {
        DateVosol = dateVosol;
    }

    /**
     * LastModifyDate changes only through this setter; the other setters do not update it.
     */
    public void setLastModifyDate(String lastModifyDate) {
        LastModifyDate = lastModifyDate;
    }

    public void setLastState(Integer lastState) {
        LastState = lastState;
    }

    public void setMablagh(Integer mablagh) {
        Mablagh = mablagh;
    }

    public void setNameBank(String nameBank) {
        NameBank = nameBank;
    }

    public void setNameShobeh(String nameShobeh) {
        NameShobeh = nameShobeh;
    }

    public void setNameTarafhEtc(String nameTarafhEtc) {
        NameTarafhEtc = nameTarafhEtc;
    }

    public void setSerialMadrakEtc(String serialMadrakEtc) {
        SerialMadrakEtc = serialMadrakEtc;
    }

    public void setTelEtc(String telEtc) {
        TelEtc = telEtc;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }
}
