/*
 * Holds one CHAK row as a bean whose fields are its columns; saveArticle fills one for each paid
 * cheque and links it from the row's code_Check_Par.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A row of table CHAK: a cheque paid from one of the shop's cheque books (CodeDastachak) to a party.
 */
@Keep
public class CHAK implements Serializable {

    public static final String tablename = "CHAK";

    public static final String Key_Code = "Code";
    public static final String Key_CodeDastachak = "CodeDastachak";
    public static final String Key_ChkNo = "ChkNo";
    public static final String Key_CodeTarafH = "CodeTarafH";
    public static final String Key_Mablagh = "Mablagh";
    public static final String Key_DateSarResid = "DateSarResid";
    public static final String Key_Tozihat = "Tozihat";

    /**
     * Comes from nextCode, one past the largest stored Code; a re-saved article deletes the old
     * cheque by this value.
     */
    private Integer Code;
    /**
     * The Code of the DASTACHAK book the cheque is written from.
     */
    private Integer CodeDastachak;
    private String ChkNo;
    private Integer CodeTarafH;
    /**
     * saveArticle copies this from the row's amount.
     */
    private Integer Mablagh;
    /**
     * Kept as the text given as the cheque's due date; no date type is used.
     */
    private String DateSarResid;
    private String Tozihat;

    /**
     * The reflection readers build each row through this constructor.
     */
    public CHAK() {
    }

    public Integer getCode() {
        return this.Code;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public Integer getCodeDastachak() {
        return this.CodeDastachak;
    }

    public void setCodeDastachak(Integer CodeDastachak) {
        this.CodeDastachak = CodeDastachak;
    }

    public String getChkNo() {
        return this.ChkNo;
    }

    public void setChkNo(String ChkNo) {
        this.ChkNo = ChkNo;
    }

    public Integer getCodeTarafH() {
        return this.CodeTarafH;
    }

    public void setCodeTarafH(Integer CodeTarafH) {
        this.CodeTarafH = CodeTarafH;
    }

    public Integer getMablagh() {
        return this.Mablagh;
    }

    public void setMablagh(Integer Mablagh) {
        this.Mablagh = Mablagh;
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
