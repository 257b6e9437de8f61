/*
 * Holds one record as a mutable, serializable bean. Each private field has a getter and setter
 * that store or return it unchanged, so fields are independent and no call order is needed. Prices
 * and order limits are primitive doubles that read 0 when unset. Code, Code_grp, Cover_Price,
 * PPC_Kh, ParentCode and Unit are boxed Integer and read null, and the String and byte[] fields
 * read null too.
 */
package online.cyvevan.cyridex_shop_convert;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class KalaModel implements Serializable {
/**
 * BuyPrice and EshopPrice are double, so a decimal amount such as 0.1 is stored as an inexact
 * binary fraction, and sums can differ from a decimal total in the last digits.
 */
private double BuyPrice;
private boolean CanSale;
/**
 * Boxed Integer, so unboxing a null Code, for example by assigning getCode() to an int, throws
 * NullPointerException.
 */
private Integer Code;
private Integer Code_grp;
private Integer Cover_Price;
private double EshopPrice;
private String Gafaseh;
private boolean HasPourcent;
private boolean IsBarcodeVazni;
private boolean IsInEshop;
private boolean IsServices;
private String KalaShExtCols1;
private String KalaShExtCols10;
private String KalaShExtCols2;
private String KalaShExtCols3;
private String KalaShExtCols4;
private String KalaShExtCols5;
private String KalaShExtCols6;
private String KalaShExtCols7;
private String KalaShExtCols8;
private String KalaShExtCols9;
private String L_Name;
private String Made;
private boolean Mashmol_Avarez;
/**
 * This field starts lowercase while Mashmol_Avarez does not, so a mapper reading field names needs
 * different casing for the two flags. Through the accessors both become properties starting with
 * 'mashmol_'.
 */
private boolean mashmol_Maleyat;
private String Model;
private String Name;
private String Name_Basteh;

public double getBuyPrice(){return BuyPrice;}

public void setBuyPrice(double BuyPrice){this.BuyPrice=BuyPrice;}

public boolean isCanSale(){return CanSale;}

public void setCanSale(boolean CanSale){this.CanSale=CanSale;}

public Integer getCode(){return Code;}

public void setCode(Integer Code){this.Code=Code;}

public Integer getCode_grp(){return Code_grp;}

public void setCode_grp(Integer Code_grp){this.Code_grp=Code_grp;}

public Integer getCover_Price(){return Cover_Price;}

public void setCover_Price(Integer Cover_Price){this.Cover_Price=Cover_Price;}

public double getEshopPrice(){return EshopPrice;}

public void setEshopPrice(double EshopPrice){this.EshopPrice=EshopPrice;}

public String getGafaseh(){return Gafaseh;}

public void setGafaseh(String Gafaseh){this.Gafaseh=Gafaseh;}

public boolean isHasPourcent(){return HasPourcent;}

public void setHasPourcent(boolean HasPourcent){this.HasPourcent=HasPourcent;}

/**
 * As with isInEshop and isServices, the accessors drop the field's Is prefix, so the bean property
 * is 'barcodeVazni' while the field is 'IsBarcodeVazni'.
 */
public boolean isBarcodeVazni(){return IsBarcodeVazni;}

public void setBarcodeVazni(boolean IsBarcodeVazni){this.IsBarcodeVazni=IsBarcodeVazni;}

public boolean isInEshop(){return IsInEshop;}

public void setInEshop(boolean IsInEshop){this.IsInEshop=IsInEshop;}

public boolean isServices(){return IsServices;}

public void setServices(boolean IsServices){this.IsServices=IsServices;}

public String getKalaShExtCols1(){return KalaShExtCols1;}

public void setKalaShExtCols1(String KalaShExtCols1){this.KalaShExtCols1=KalaShExtCols1;}

public String getKalaShExtCols10(){return KalaShExtCols10;}

public void setKalaShExtCols10(String KalaShExtCols10){this.KalaShExtCols10=KalaShExtCols10;}

public String getKalaShExtCols2(){return KalaShExtCols2;}

public void setKalaShExtCols2(String KalaShExtCols2){this.KalaShExtCols2=KalaShExtCols2;}

public String getKalaShExtCols3(){return KalaShExtCols3;}

public void setKalaShExtCols3(String KalaShExtCols3){this.KalaShExtCols3=KalaShExtCols3;}

public String getKalaShExtCols4(){return KalaShExtCols4;}

public void setKalaShExtCols4(String KalaShExtCols4){this.KalaShExtCols4=KalaShExtCols4;}

public String getKalaShExtCols5(){return KalaShExtCols5;}

public void setKalaShExtCols5(String KalaShExtCols5){this.KalaShExtCols5=KalaShExtCols5;}

public String getKalaShExtCols6(){return KalaShExtCols6;}

public void setKalaShExtCols6(String KalaShExtCols6){this.KalaShExtCols6=KalaShExtCols6;}

public String getKalaShExtCols7(){return KalaShExtCols7;}

public void setKalaShExtCols7(String KalaShExtCols7){this.KalaShExtCols7=KalaShExtCols7;}

public String getKalaShExtCols8(){return KalaShExtCols8;}

public void setKalaShExtCols8(String KalaShExtCols8){this.KalaShExtCols8=KalaShExtCols8;}

public String getKalaShExtCols9(){return KalaShExtCols9;}

public void setKalaShExtCols9(String KalaShExtCols9){this.KalaShExtCols9=KalaShExtCols9;}

public String getL_Name(){return L_Name;}

public void setL_Name(String L_Name){this.L_Name=L_Name;}

public String getMade(){return Made;}

public void setMade(String Made){this.Made=Made;}

public boolean isMashmol_Avarez(){return Mashmol_Avarez;}

public void setMashmol_Avarez(boolean Mashmol_Avarez){this.Mashmol_Avarez=Mashmol_Avarez;}

public boolean isMashmol_Maleyat(){return mashmol_Maleyat;}

public void setMashmol_Maleyat(boolean mashmol_Maleyat){this.mashmol_Maleyat=mashmol_Maleyat;}

public String getModel(){return Model;}

public void setModel(String Model){this.Model=Model;}

public String getName(){return Name;}

public void setName(String Name){this.Name=Name;}

public String getName_Basteh(){return Name_Basteh;}

public void setName_Basteh(String Name_Basteh){this.Name_Basteh=Name_Basteh;}

public String getNo_Fany(){return No_Fany;}

public void setNo_Fany(String No_Fany){this.No_Fany=No_Fany;}

public Integer getPPC_Kh(){return PPC_Kh;}

public void setPPC_Kh(Integer PPC_Kh){this.PPC_Kh=PPC_Kh;}

public Integer getParentCode(){return ParentCode;}

public void setParentCode(Integer ParentCode){this.ParentCode=ParentCode;}

/**
 * Returns the stored byte array itself, so a caller writing into it changes this object. The
 * setter likewise keeps the caller's array, and the bytes are written out with the object when it
 * is serialized.
 */
public byte[] getPicThumb(){return PicThumb;}

public void setPicThumb(byte[] PicThumb){this.PicThumb=PicThumb;}

public double getSefaresh_Max(){return Sefaresh_Max;}

public void setSefaresh_Max(double Sefaresh_Max){this.Sefaresh_Max=Sefaresh_Max;}

public double getSefaresh_Min(){return Sefaresh_Min;}

public void setSefaresh_Min(double Sefaresh_Min){this.Sefaresh_Min=Sefaresh_Min;}

public double getSefaresh_Sagf(){return Sefaresh_Sagf;}

public void setSefaresh_Sagf(double Sefaresh_Sagf){this.Sefaresh_Sagf=Sefaresh_Sagf;}

public String getShenaseh(){return Shenaseh;}

public void setShenaseh(String Shenaseh){this.Shenaseh=Shenaseh;}

public String getTozihat(){return Tozihat;}

public void setTozihat(String Tozihat){this.Tozihat=Tozihat;}

/**
 * Unit is a boxed Integer here, while KalaGrpModel and KalaUnitmodel store Unit as a String, so
 * values need converting when moved between them.
 */
public Integer getUnit(){return Unit;}

public void setUnit(Integer Unit){this.Unit=Unit;}

public String getVahedHajm(){return VahedHajm;}

public void setVahedHajm(String VahedHajm){this.VahedHajm=VahedHajm;}

public String getVahedVazn(){return VahedVazn;}

public void setVahedVazn(String VahedVazn){this.VahedVazn=VahedVazn;}

private String No_Fany;
private Integer PPC_Kh;
private Integer ParentCode;
private byte[] PicThumb;
/**
 * Held as double, while KalaGrpModel and KalaUnitmodel hold the same limits as float, so copying
 * from here into those classes narrows the value and can round it.
 */
private double Sefaresh_Max;
private double Sefaresh_Min;
private double Sefaresh_Sagf;
private String Shenaseh;
private String Tozihat;
private Integer Unit;
private String VahedHajm;
private String VahedVazn;
}
