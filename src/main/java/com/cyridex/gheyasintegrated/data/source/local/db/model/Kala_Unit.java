/*
 * Holds one row of the Kala_Unit table as a plain bean. Each String constant names a column, and a
 * field with the same name holds that column's value, read and written through a getter and setter
 * pair with no checks or conversion. Serializable lets an instance be passed whole as a serialized
 * object, and @Keep stops the code shrinker from removing or renaming its members.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Kala_Unit implements Serializable {

    /**
     * Table name used together with the Key_ constants below. The text of each constant is
     * identical to the name of the field it pairs with.
     */
    public static final String tablename = "Kala_Unit";
    public static final String Key_Code = "Code";
    public static final String Key_Type = "Type";
    public static final String Key_ParentCode = "ParentCode";
    public static final String Key_Code_grp = "Code_grp";
    public static final String Key_Name = "Name";
    public static final String Key_L_Name = "L_Name";
    public static final String Key_Unit = "Unit";
    public static final String Key_Model = "Model";
    public static final String Key_Made = "Made";

    public static final String Key_Sefaresh_Min = "Sefaresh_Min";
    public static final String Key_Sefaresh_Max = "Sefaresh_Max";
    public static final String Key_Sefaresh_Sagf = "Sefaresh_Sagf";
    public static final String Key_No_Fany = "No_Fany";
    public static final String Key_Gafaseh = "Gafaseh";
    public static final String Key_Tozihat = "Tozihat";


    private Integer Code;
    /**
     * Type is the only field with a default: a new instance reports 1 until setType is called, and
     * setType(null) clears it. Every other field starts as null.
     */
    private Integer Type = 1;
    private Integer ParentCode;
    private Integer Code_grp;
    private String Name;
    private String L_Name;
    private String Unit;
    private String Model;
    private String Made;

    /**
     * These six values are kept as String, not as numbers, so any numeric use of them has to parse
     * the text and handle null or non-numeric content.
     */
    private String Sefaresh_Min;
    private String Sefaresh_Max;
    private String Sefaresh_Sagf;
    private String No_Fany;
    private String Gafaseh;
    private String Tozihat;

    public Integer getCode() {
        return this.Code;
    }

    public Integer getCode_grp() {
        return this.Code_grp;
    }

    public String getGafaseh() {
        return this.Gafaseh;
    }

    public String getL_Name() {
        return this.L_Name;
    }

    public String getMade() {
        return this.Made;
    }

    public String getModel() {
        return this.Model;
    }

    public String getName() {
        return this.Name;
    }

    public String getNo_Fany() {
        return this.No_Fany;
    }

    public Integer getParentCode() {
        return this.ParentCode;
    }

    public String getSefaresh_Max() {
        return this.Sefaresh_Max;
    }

    public String getSefaresh_Min() {
        return this.Sefaresh_Min;
    }

    public String getSefaresh_Sagf() {
        return this.Sefaresh_Sagf;
    }

    public String getTozihat() {
        return this.Tozihat;
    }

    /**
     * Returns the boxed Integer, so unboxing the result after setType(null) throws
     * NullPointerException.
     */
    public Integer getType() {
        return this.Type;
    }

    public String getUnit() {
        return this.Unit;
    }

    public void setCode(Integer Code) {
        this.Code = Code;
    }

    public void setCode_grp(Integer Code_grp) {
        this.Code_grp = Code_grp;
    }

    public void setGafaseh(String Gafaseh) {
        this.Gafaseh = Gafaseh;
    }

    public void setL_Name(String L_Name) {
        this.L_Name = L_Name;
    }

    public void setMade(String Made) {
        this.Made = Made;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNo_Fany(String No_Fany) {
        this.No_Fany = No_Fany;
    }

    public void setParentCode(Integer ParentCode) {
        this.ParentCode = ParentCode;
    }

    public void setSefaresh_Max(String Sefaresh_Max) {
        this.Sefaresh_Max = Sefaresh_Max;
    }

    public void setSefaresh_Min(String Sefaresh_Min) {
        this.Sefaresh_Min = Sefaresh_Min;
    }

    public void setSefaresh_Sagf(String Sefaresh_Sagf) {
        this.Sefaresh_Sagf = Sefaresh_Sagf;
    }

    public void setTozihat(String Tozihat) {
        this.Tozihat = Tozihat;
    }

    public void setType(Integer Type) {
        this.Type = Type;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }


}
