/*
 * Holds one BANK row as a plain bean whose field names are the column names, which the reflection
 * code reads and writes field by field. The table holds both accounts and POS devices: a row with
 * a nonzero ParentCode sits under the account of that Code. getBankList and getPosDevices split
 * the rows on that value. The static tablename and Key_ names are skipped by that reflection and
 * never become columns.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A row of table BANK: a bank account (ParentCode null or 0) or a POS device under the account whose Code its ParentCode holds; V_ParentName is read by joins, never saved.
 */
@Keep
public class BANK implements Serializable {

    /**
     * Equals the class's simple name, which the reflection helpers use as the table name, so the
     * two must stay the same.
     */
    public static final String tablename = "BANK";

    public static final String Key_Code = "Code";
    public static final String Key_Name = "Name";
    public static final String Key_NoeeHesab = "NoeeHesab";
    public static final String Key_PosType = "PosType";
    public static final String Key_Address = "Address";
    public static final String Key_Name_Shobe = "Name_Shobe";
    public static final String Key_TelPhon = "TelPhon";
    public static final String Key_Hesab_DarJaryan = "Hesab_DarJaryan";
    public static final String Key_HesabModatDar = "HesabModatDar";
    public static final String Key_PortName = "PortName";
    public static final String Key_PortSpeed = "PortSpeed";
    public static final String Key_ParentCode = "ParentCode";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_HesabNaghdi = "HesabNaghdi";
    public static final String Key_IrBankCode = "IrBankCode";

    /**
     * Boxed Integer fields let a NULL column stay null: selectWithArgs skips a NULL value and
     * updateWithArgs writes null back as NULL.
     */
    private Integer Code;
    private String Name;
    private String NoeeHesab;
    private Integer PosType;
    private String Address;
    private String Name_Shobe;
    private String TelPhon;
    private String Hesab_DarJaryan;
    private String HesabModatDar;
    private String PortName;
    private Integer PortSpeed;
    /**
     * Null or 0 marks an account; any other value is the Code of the account a POS device belongs
     * to.
     */
    private Integer ParentCode;
    private String Tozihat;
    private String HesabNaghdi;
    private Integer IrBankCode;
    /**
     * The V_ prefix keeps this out of writes and table creation; it is filled when a query returns
     * a column of that name.
     */
    private String V_ParentName;

    /**
     * The public no-argument constructor is what selectWithArgs calls to make each row.
     */
    public BANK() {
    }

    /**
     * Kotlin reads this as code, which getBank compares with the requested code.
     */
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

    public String getNoeeHesab() {
        return this.NoeeHesab;
    }

    public void setNoeeHesab(String NoeeHesab) {
        this.NoeeHesab = NoeeHesab;
    }

    public Integer getPosType() {
        return this.PosType;
    }

    public void setPosType(Integer PosType) {
        this.PosType = PosType;
    }

    public String getAddress() {
        return this.Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getName_Shobe() {
        return this.Name_Shobe;
    }

    public void setName_Shobe(String Name_Shobe) {
        this.Name_Shobe = Name_Shobe;
    }

    public String getTelPhon() {
        return this.TelPhon;
    }

    public void setTelPhon(String TelPhon) {
        this.TelPhon = TelPhon;
    }

    public String getHesab_DarJaryan() {
        return this.Hesab_DarJaryan;
    }

    public void setHesab_DarJaryan(String Hesab_DarJaryan) {
        this.Hesab_DarJaryan = Hesab_DarJaryan;
    }

    public String getHesabModatDar() {
        return this.HesabModatDar;
    }

    public void setHesabModatDar(String HesabModatDar) {
        this.HesabModatDar = HesabModatDar;
    }

    public String getPortName() {
        return this.PortName;
    }

    public void setPortName(String PortName) {
        this.PortName = PortName;
    }

    public Integer getPortSpeed() {
        return this.PortSpeed;
    }

    public void setPortSpeed(Integer PortSpeed) {
        this.PortSpeed = PortSpeed;
    }

    public Integer getParentCode() {
        return this.ParentCode;
    }

    public void setParentCode(Integer ParentCode) {
        this.ParentCode = ParentCode;
    }

    public String getTozihat() {
        return this.Tozihat;
    }

    public void setTozihat(String Tozihat) {
        this.Tozihat = Tozihat;
    }

    public String getHesabNaghdi() {
        return this.HesabNaghdi;
    }

    public void setHesabNaghdi(String HesabNaghdi) {
        this.HesabNaghdi = HesabNaghdi;
    }

    public Integer getIrBankCode() {
        return this.IrBankCode;
    }

    public void setIrBankCode(Integer IrBankCode) {
        this.IrBankCode = IrBankCode;
    }

    /**
     * Set in memory only, yet Serializable still carries it when a BANK is passed along.
     */
    public String getV_ParentName() {
        return this.V_ParentName;
    }

    public void setV_ParentName(String V_ParentName) {
        this.V_ParentName = V_ParentName;
    }

}
