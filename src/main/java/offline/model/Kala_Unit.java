/*
 * Holds one Kala_Unit row as plain fields with getters and setters, together with tablename and
 * Key_ constants that spell the class and field names. Its fields overlap Kala_Grp, with Unit, the
 * Sefaresh fields and Tozihat as Strings, and it adds an Integer Type that starts at 1. Nothing
 * here converts or validates values.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable, and every field is a String or Integer, so Java serialization can write an
 * instance whole.
 */
@Keep
public class Kala_Unit implements Serializable {


//STATIC VARS
    public static final String tablename = "Kala_Unit";
    public static final String Key_Code = "Code";
    public static final String Key_Unit = "Unit";
    public static final String Key_Name = "Name";
    public static final String Key_L_Name = "L_Name";
    public static final String Key_Code_grp = "Code_grp";
    public static final String Key_Made = "Made";
    public static final String Key_No_Fany = "No_Fany";
    public static final String Key_Model = "Model";
    public static final String Key_ParentCode = "ParentCode";
    public static final String Key_Gafaseh = "Gafaseh";
    public static final String Key_Sefaresh_Min = "Sefaresh_Min";
    public static final String Key_Sefaresh_Max = "Sefaresh_Max";
    public static final String Key_Sefaresh_Sagf = "Sefaresh_Sagf";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_Type= "Type";

//FIELDS
    private Integer Code;
    private String Unit;
    private String Name;
    private String L_Name;
    private Integer Code_grp;
    private String Made;
    private String No_Fany;
    private String Model;
    private Integer ParentCode;
    private String Gafaseh;
    /**
     * The Sefaresh values are Strings, so numeric order needs parsing first: as text, "9" sorts
     * after "10".
     */
    private String Sefaresh_Min;
    private String Sefaresh_Max;
    private String Sefaresh_Sagf;
    private String Tozihat;
    /**
     * Type starts at 1 on every instance made with new, so a Kala_Unit never given a type still
     * reports 1, not null. setType(null) can still clear it, and after that, unboxing getType()
     * into an int throws NullPointerException.
     */
    private Integer Type = 1;

//GETTERS
    public  Integer getCode(){return Code;}
    public  Integer getCode_grp(){return Code_grp;}
    public  String getGafaseh(){return Gafaseh;}
    public  String getL_Name(){return L_Name;}
    public  String getMade(){return Made;}
    public  String getModel(){return Model;}
    public  String getName(){return Name;}
    public  String getNo_Fany(){return No_Fany;}
    public  Integer getParentCode(){return ParentCode;}
    public  String getSefaresh_Max(){return Sefaresh_Max;}
    public  String getSefaresh_Min(){return Sefaresh_Min;}
    public  String getSefaresh_Sagf(){return Sefaresh_Sagf;}
    public  String getTozihat(){return Tozihat;}
    public  Integer getType(){return Type;}
    public  String getUnit(){return Unit;}


//SETTERS
public  void setCode(Integer Code){this.Code = Code;}
public  void setCode_grp(Integer Code_grp){this.Code_grp = Code_grp;}
public  void setGafaseh(String Gafaseh){this.Gafaseh = Gafaseh;}
public  void setL_Name(String L_Name){this.L_Name = L_Name;}
public  void setMade(String Made){this.Made = Made;}
public  void setModel(String Model){this.Model = Model;}
public  void setName(String Name){this.Name = Name;}
public  void setNo_Fany(String No_Fany){this.No_Fany = No_Fany;}
public  void setParentCode(Integer ParentCode){this.ParentCode = ParentCode;}
public  void setSefaresh_Max(String Sefaresh_Max){this.Sefaresh_Max = Sefaresh_Max;}
public  void setSefaresh_Min(String Sefaresh_Min){this.Sefaresh_Min = Sefaresh_Min;}
public  void setSefaresh_Sagf(String Sefaresh_Sagf){this.Sefaresh_Sagf = Sefaresh_Sagf;}
public  void setTozihat(String Tozihat){this.Tozihat = Tozihat;}
public  void setType(Integer Type){this.Type = Type;}
public  void setUnit(String Unit){this.Unit = Unit;}
}
