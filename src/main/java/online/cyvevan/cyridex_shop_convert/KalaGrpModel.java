/*
 * Holds one record as a mutable bean. Each private field has a getter and setter that store or
 * return it unchanged, so fields are independent and no call order is needed. Numeric fields are
 * primitives that read 0 when unset, while String fields read null.
 */
package online.cyvevan.cyridex_shop_convert;

import androidx.annotation.Keep;

@Keep
public class KalaGrpModel {
/**
 * ID is a String here, unlike the int ID of FactorModel, so code moving values between the two has
 * to convert them.
 */
private int Code;
private int Code_grp;
private String Gafaseh;
private String ID;
private boolean IsServices;
private String L_Name;

public int getCode(){return Code;}

public void setCode(int Code){
this.Code=Code;
}

public int getCode_grp(){return Code_grp;}

public void setCode_grp(int Code_grp){
this.Code_grp=Code_grp;
}

public String getGafaseh(){return Gafaseh;}

public void setGafaseh(String Gafaseh){
this.Gafaseh=Gafaseh;
}

public String getID(){return ID;}

public void setID(String ID){
this.ID=ID;
}

public String getL_Name(){return L_Name;}

public void setL_Name(String L_Name){
this.L_Name=L_Name;
}

public String getMade(){return Made;}

public void setMade(String Made){
this.Made=Made;
}

public String getModel(){return Model;}

public void setModel(String Model){
this.Model=Model;
}

public String getName(){return Name;}

public void setName(String Name){
this.Name=Name;
}

public String getNo_Fany(){return No_Fany;}

public void setNo_Fany(String No_Fany){
this.No_Fany=No_Fany;
}

public int getParentCode(){return ParentCode;}

public void setParentCode(int ParentCode){
this.ParentCode=ParentCode;
}

public String getParentDesc(){return ParentDesc;}

public void setParentDesc(String ParentDesc){
this.ParentDesc=ParentDesc;
}

/**
 * float keeps about seven significant digits, so large or finely fractional limits are rounded,
 * while KalaModel holds the same-named values as double.
 */
public float getSefaresh_Max(){return Sefaresh_Max;}

public void setSefaresh_Max(float Sefaresh_Max){
this.Sefaresh_Max=Sefaresh_Max;
}

public float getSefaresh_Min(){return Sefaresh_Min;}

public void setSefaresh_Min(float Sefaresh_Min){
this.Sefaresh_Min=Sefaresh_Min;
}

public float getSefaresh_Sagf(){return Sefaresh_Sagf;}

public void setSefaresh_Sagf(float Sefaresh_Sagf){
this.Sefaresh_Sagf=Sefaresh_Sagf;
}

/**
 * The accessor pair drops the Is prefix, so by bean naming the property is 'services' while the
 * field is 'IsServices'.
 */
public boolean isServices(){return IsServices;}

public void setServices(boolean IsServices){
this.IsServices=IsServices;
}

public String getTozihat(){return Tozihat;}

public void setTozihat(String Tozihat){
this.Tozihat=Tozihat;
}

public String getUnit(){return Unit;}

public void setUnit(String Unit){
this.Unit=Unit;
}

private String Made;
private String Model;
private String Name;
private String No_Fany;
private int ParentCode;
private String ParentDesc;
private float Sefaresh_Max;
private float Sefaresh_Min;
private float Sefaresh_Sagf;
private String Tozihat;
private String Unit;
}
