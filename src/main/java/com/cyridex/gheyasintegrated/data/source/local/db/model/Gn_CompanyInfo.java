package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

/**
 * Row model for the Gn_CompanyInfo table (the business the app keeps the books of); each field is a
 * column of the shipped database, read and written by name through BllDataAccess.
 */
@Keep
public class Gn_CompanyInfo {

    public static final String tablename = "Gn_CompanyInfo";

    private String Name;
    private String AddressSherkat;
    private String TelNo;
    private String EmailSherkat;
    private String TelSherkat;
    private String CodeEghtesadi;
    private String Tozihat;
    private String PostalCode;
    private String CodeMelli;
    private byte[] LogoImage;
    private Boolean IsHaghighi;
    private String URL;
    private String WebUserName;
    private String WebUserPass;
    private String SoftWareName;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public byte[] getLogoImage() {
        return LogoImage;
    }

    public void setLogoImage(byte[] logoImage) {
        LogoImage = logoImage;
    }
}
