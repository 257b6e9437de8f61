/*
 * Holds one DASTACHAK row, a cheque book, as a bean whose fields are its columns. saveChequeBook
 * writes it over the stored book of the same Code, and CHAK rows point at it through
 * CodeDastachak.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A row of table DASTACHAK: a cheque book of a bank account (CodeBank), its first and last cheque serials and its number of leaves.
 */
@Keep
public class DASTACHAK implements Serializable {

    public static final String tablename = "DASTACHAK";

    public static final String Key_Code = "Code";
    public static final String Key_Name = "Name";
    public static final String Key_CodeBank = "CodeBank";
    public static final String Key_SerialAz = "SerialAz";
    public static final String Key_SerialTa = "SerialTa";
    public static final String Key_TedadBarg = "TedadBarg";
    public static final String Key_Date_ = "Date_";
    public static final String Key_Tozihat = "Tozihat";

    /**
     * The key for saveRow and deleteRow; a null Code makes a save a plain insert and a delete do
     * nothing.
     */
    private Integer Code;
    private String Name;
    /**
     * Code of the BANK account the book belongs to.
     */
    private Integer CodeBank;
    /**
     * Serials are text, so leading zeros are kept as typed.
     */
    private String SerialAz;
    private String SerialTa;
    private Integer TedadBarg;
    private String Date_;
    private String Tozihat;
    /**
     * Not a column: the V_ prefix keeps it out of the table and out of writes; it is set when a
     * query returns a V_BankName column.
     */
    private String V_BankName;

    /**
     * The reflection readers build each row through this constructor.
     */
    public DASTACHAK() {
    }

    public Integer getCode() {
        return this.Code;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Integer getCodeBank() {
        return this.CodeBank;
    }

    public void setCodeBank(Integer CodeBank) {
        this.CodeBank = CodeBank;
    }

    public String getSerialAz() {
        return this.SerialAz;
    }

    public void setSerialAz(String SerialAz) {
        this.SerialAz = SerialAz;
    }

    public String getSerialTa() {
        return this.SerialTa;
    }

    public void setSerialTa(String SerialTa) {
        this.SerialTa = SerialTa;
    }

    public Integer getTedadBarg() {
        return this.TedadBarg;
    }

    public void setTedadBarg(Integer TedadBarg) {
        this.TedadBarg = TedadBarg;
    }

    public String getDate_() {
        return this.Date_;
    }

    public void setDate_(String Date_) {
        this.Date_ = Date_;
    }

    public String getTozihat() {
        return this.Tozihat;
    }

    public void setTozihat(String Tozihat) {
        this.Tozihat = Tozihat;
    }

    public String getV_BankName() {
        return this.V_BankName;
    }

    public void setV_BankName(String V_BankName) {
        this.V_BankName = V_BankName;
    }

}
