/*
 * Holds one record as a mutable bean whose getters and setters each store or return a single
 * private field unchanged, so no call order is required. Numbers are primitives that read 0 when
 * unset, and Strings read null.
 */
package online.cyvevan.cyridex_shop_convert;

import androidx.annotation.Keep;

@Keep
public class KalaUnitmodel {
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

/**
 * The order-limit accessors use Sefaresh_max, Sefaresh_min and Sefaresh_saghf. These differ in
 * case and spelling from Sefaresh_Max, Sefaresh_Min and Sefaresh_Sagf in KalaGrpModel, so copying
 * between the two classes by name will not pair them.
 */
public float getSefaresh_max(){return Sefaresh_max;}

public void setSefaresh_max(float Sefaresh_max){
this.Sefaresh_max=Sefaresh_max;
}

public float getSefaresh_min(){return Sefaresh_min;}

public void setSefaresh_min(float Sefaresh_min){
this.Sefaresh_min=Sefaresh_min;
}

public float getSefaresh_saghf(){return Sefaresh_saghf;}

public void setSefaresh_saghf(float Sefaresh_saghf){
this.Sefaresh_saghf=Sefaresh_saghf;
}

public String getTozihat(){return Tozihat;}

public void setTozihat(String Tozihat){
this.Tozihat=Tozihat;
}

/**
 * Type is a primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
 */
public int getType(){return Type;}

public void setType(int Type){
this.Type=Type;
}

public String getUnit(){return Unit;}

public void setUnit(String Unit){
this.Unit=Unit;
}

private int Code;
private int Code_grp;
private String Gafaseh;
private String L_Name;
private String Made;
private String Model;
private String Name;
private String No_Fany;
private int ParentCode;
private float Sefaresh_max;
private float Sefaresh_min;
private float Sefaresh_saghf;
private String Tozihat;
private int Type;
private String Unit;
}
