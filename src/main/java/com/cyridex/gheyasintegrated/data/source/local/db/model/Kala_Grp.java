package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Row model for the Kala_Grp table (a group of products). Each field is a column of the shipped
 * database, read and written by name through BllDataAccess.
 */
@Keep
public class Kala_Grp implements Serializable {

    public static final String tablename = "Kala_Grp";

    private Integer Code;
    private String Name;
    private Integer Code_grp;
    private String L_Name;
    private Integer ParentCode;
    private String Tozihat;

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer value) {
        this.Code = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public Integer getCode_grp() {
        return Code_grp;
    }

    public void setCode_grp(Integer value) {
        this.Code_grp = value;
    }

    public String getL_Name() {
        return L_Name;
    }

    public void setL_Name(String value) {
        this.L_Name = value;
    }

    public Integer getParentCode() {
        return ParentCode;
    }

    public void setParentCode(Integer value) {
        this.ParentCode = value;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setTozihat(String value) {
        this.Tozihat = value;
    }
}
