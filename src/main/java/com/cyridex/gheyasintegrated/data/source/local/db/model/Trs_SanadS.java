/*
 * Mutable Serializable bean for one record with Integer codes, String dates, a summary and a
 * boolean isUpdated flag. Its accessors store and return values unchanged, and Date and RegDate
 * are plain text that is never parsed.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Trs_SanadS implements Serializable {
    private Integer Code;
    /**
     * The field Date is a String, not a date type, and no format is checked.
     */
    private String Date;
    private String RegDate;
    private String Summery;
    private Integer CodeHs_Sanad;
    private Integer CodeAtfSanad;
    private Integer FactorCode;
    private Integer Usercode;
    private Integer Salmali;
    /**
     * A primitive boolean, so a new instance reads false. Its accessors are isUpdated() and
     * setUpdated(), which by JavaBeans naming form a property called updated, not isUpdated.
     */
    private boolean isUpdated;


    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getSummery() {
        return Summery;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public Integer getCodeHs_Sanad() {
        return CodeHs_Sanad;
    }

    public void setCodeHs_Sanad(Integer codeHs_Sanad) {
        CodeHs_Sanad = codeHs_Sanad;
    }

    public Integer getCodeAtfSanad() {
        return CodeAtfSanad;
    }

    public void setCodeAtfSanad(Integer codeAtfSanad) {
        CodeAtfSanad = codeAtfSanad;
    }

    public Integer getFactorCode() {
        return FactorCode;
    }

    public void setFactorCode(Integer factorCode) {
        FactorCode = factorCode;
    }

    public Integer getUsercode() {
        return Usercode;
    }

    public void setUsercode(Integer usercode) {
        Usercode = usercode;
    }

    public boolean isUpdated() {
        return isUpdated;
    }

    public void setUpdated(boolean updated) {
        isUpdated = updated;
    }

    public Integer getSalmali() {
        return Salmali;
    }

    public void setSalmali(Integer salmali) {
        Salmali = salmali;
    }
}
