package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A row of table HS_ChequeProps: a cheque received from a party, with its bank, amount and dates.
 */
@Keep
public class HS_ChequeProps implements Serializable {

    public static final String tablename = "HS_ChequeProps";

    public static final String Key_Code = "Code";
    public static final String Key_CodeTarafH = "CodeTarafH";
    public static final String Key_ChkNo = "ChkNo";
    public static final String Key_NameBank = "NameBank";
    public static final String Key_NameShobeh = "NameShobeh";
    public static final String Key_Mablagh = "Mablagh";
    public static final String Key_DateDaryaft = "DateDaryaft";
    public static final String Key_DateVosol = "DateVosol";
    public static final String Key_DateSabt = "DateSabt";
    public static final String Key_LastState = "LastState";
    public static final String Key_CheckType = "CheckType";
    public static final String Key_DateSarResid = "DateSarResid";
    public static final String Key_Tozihat = "Tozihat";

    private Integer Code;
    private Integer CodeTarafH;
    private String ChkNo;
    private String NameBank;
    private String NameShobeh;
    private Integer Mablagh;
    private String DateDaryaft;
    private String DateVosol;
    private String DateSabt;
    private Integer LastState;
    private Integer CheckType;
    private String DateSarResid;
    private String Tozihat;

    public HS_ChequeProps() {
    }

    public Integer getCode() {
        return this.Code;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public Integer getCodeTarafH() {
        return this.CodeTarafH;
    }

    public void setCodeTarafH(Integer CodeTarafH) {
        this.CodeTarafH = CodeTarafH;
    }

    public String getChkNo() {
        return this.ChkNo;
    }

    public void setChkNo(String ChkNo) {
        this.ChkNo = ChkNo;
    }

    public String getNameBank() {
        return this.NameBank;
    }

    public void setNameBank(String NameBank) {
        this.NameBank = NameBank;
    }

    public String getNameShobeh() {
        return this.NameShobeh;
    }

    public void setNameShobeh(String NameShobeh) {
        this.NameShobeh = NameShobeh;
    }

    public Integer getMablagh() {
        return this.Mablagh;
    }

    public void setMablagh(Integer Mablagh) {
        this.Mablagh = Mablagh;
    }

    public String getDateDaryaft() {
        return this.DateDaryaft;
    }

    public void setDateDaryaft(String DateDaryaft) {
        this.DateDaryaft = DateDaryaft;
    }

    public String getDateVosol() {
        return this.DateVosol;
    }

    public void setDateVosol(String DateVosol) {
        this.DateVosol = DateVosol;
    }

    public String getDateSabt() {
        return this.DateSabt;
    }

    public void setDateSabt(String DateSabt) {
        this.DateSabt = DateSabt;
    }

    public Integer getLastState() {
        return this.LastState;
    }

    public void setLastState(Integer LastState) {
        this.LastState = LastState;
    }

    public Integer getCheckType() {
        return this.CheckType;
    }

    public void setCheckType(Integer CheckType) {
        this.CheckType = CheckType;
    }

    public String getDateSarResid() {
        return this.DateSarResid;
    }

    public void setDateSarResid(String DateSarResid) {
        this.DateSarResid = DateSarResid;
    }

    public String getTozihat() {
        return this.Tozihat;
    }

    public void setTozihat(String Tozihat) {
        this.Tozihat = Tozihat;
    }

}
