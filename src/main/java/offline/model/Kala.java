/*
 * Holds one Kala row in memory as plain fields, each with a getter and a setter, plus string
 * constants that name its table and fields. Each Key_ constant's value is the exact name of one
 * field, letter for letter, and tablename is the class name, so code moving data between a table
 * and this object can look fields up by these constants. No method computes or checks anything:
 * setters store what they are given and getters hand it back, so any range or consistency rule
 * between fields must be kept by callers.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Kala implements Serializable {


//STATIC VARS
    public static final String Key_Cover_Price = "Cover_Price";

    /**
     * Equal to the class name; each Key_ constant below holds the name of one field.
     */
    public static final String tablename = "Kala";
    public static final String Key_Code = "Code";
    public static final String Key_Name = "Name";
    public static final String Key_L_Name = "L_Name";
    public static final String Key_Unit = "Unit";
    public static final String Key_BuyPrice = "BuyPrice";
    public static final String Key_PPC_Kh = "PPC_Kh";
    public static final String Key_Code_grp = "Code_grp";
    public static final String Key_Made = "Made";
    public static final String Key_HasPourcent = "HasPourcent";
    /**
     * The ten KalaShExtCols keys run 1 to 10 in order here, while the getters and setters put 10
     * right after 1 because they are sorted as text.
     */
    public static final String Key_KalaShExtCols1 = "KalaShExtCols1";
    public static final String Key_KalaShExtCols2 = "KalaShExtCols2";
    public static final String Key_KalaShExtCols3 = "KalaShExtCols3";
    public static final String Key_KalaShExtCols4 = "KalaShExtCols4";
    public static final String Key_KalaShExtCols5 = "KalaShExtCols5";
    public static final String Key_KalaShExtCols6 = "KalaShExtCols6";
    public static final String Key_KalaShExtCols7 = "KalaShExtCols7";
    public static final String Key_KalaShExtCols8 = "KalaShExtCols8";
    public static final String Key_KalaShExtCols9 = "KalaShExtCols9";
    public static final String Key_KalaShExtCols10 = "KalaShExtCols10";
    public static final String Key_Shenaseh = "Shenaseh";
    public static final String Key_No_Fany = "No_Fany";
    public static final String Key_Model = "Model";
    public static final String Key_CanSale = "CanSale";
    public static final String Key_PicThumb = "PicThumb";
    public static final String Key_ParentCode = "ParentCode";
    public static final String Key_Name_Basteh = "Name_Basteh";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_Gafaseh = "Gafaseh";
    public static final String Key_Sefaresh_Max = "Sefaresh_Max";
    public static final String Key_Sefaresh_Min = "Sefaresh_Min";
    public static final String Key_Sefaresh_Sagf = "Sefaresh_Sagf";
    public static final String Key_VahedHajm = "VahedHajm";
    public static final String Key_VahedVazn = "VahedVazn";
    public static final String Key_EshopPrice = "EshopPrice";
    public static final String Key_IsInEshop = "IsInEshop";
    public static final String Key_mashmol_Maleyat = "mashmol_Maleyat";
    public static final String Key_IsServices = "IsServices";
    public static final String Key_Mashmol_Avarez = "Mashmol_Avarez";
    /**
     * Key_Cover_Price is declared apart at the top of the class, so this run of keys is not the
     * full set; a list built from this block alone would miss Cover_Price.
     */
    public static final String Key_IsBarcodeVazni = "IsBarcodeVazni";


//FIELDS
    private Integer Code;
    private String Name;
    private String L_Name;
    /**
     * Unit is an Integer here but a String in Kala_Grp and Kala_Unit, so copying it between these
     * classes needs a conversion.
     */
    private Integer Unit;
    /**
     * Prices and order amounts are primitive doubles, so an unset value reads as 0.0 rather than
     * null; a caller cannot tell a zero price from one never set.
     */
    private double BuyPrice;
    private Integer PPC_Kh;
    private Integer Code_grp;
    private String Made;
    /**
     * Boolean flags are primitives and start false on a new instance.
     */
    private boolean HasPourcent;
    private String KalaShExtCols1;
    private String KalaShExtCols2;
    private String KalaShExtCols3;
    private String KalaShExtCols4;
    private String KalaShExtCols5;
    private String KalaShExtCols6;
    private String KalaShExtCols7;
    private String KalaShExtCols8;
    private String KalaShExtCols9;
    private String KalaShExtCols10;
    private String Shenaseh;
    private String No_Fany;
    private String Model;
    private boolean CanSale;
    /**
     * setPicThumb stores the reference it is given and getPicThumb returns that same array, so
     * edits to the array through either side change this object.
     */
    private byte[] PicThumb;
    /**
     * ParentCode, like Code and Code_grp, is an Integer and may be null; unboxing a null one into
     * an int throws NullPointerException.
     */
    private Integer ParentCode;
    private String Name_Basteh;
    private String Tozihat;
    private String Gafaseh;
    /**
     * Sefaresh_Max, Sefaresh_Min and Sefaresh_Sagf are doubles here, while Kala_Grp and Kala_Unit
     * keep fields of the same names as Strings.
     */
    private double Sefaresh_Max;
    private double Sefaresh_Min;
    private double Sefaresh_Sagf;
    private String VahedHajm;
    private String VahedVazn;
    private double EshopPrice;
    private boolean IsInEshop;
    private boolean mashmol_Maleyat;
    private boolean IsServices;
    private boolean Mashmol_Avarez;
    private boolean IsBarcodeVazni;
    /**
     * Cover_Price is an Integer, unlike BuyPrice and EshopPrice which are double, so it can be
     * null and holds no fraction; a source value such as 12.5 has to become a whole number before
     * it can go to setCover_Price.
     */
    private Integer Cover_Price;

//GETTERS
    public  double getBuyPrice(){return BuyPrice;}
    /**
     * Every getter returns its field directly, with no copy or default: Integer ones may return
     * null, and double or boolean ones return 0.0 or false when never set.
     */
    public  boolean getCanSale(){return CanSale;}
    public  Integer getCode(){return Code;}
    public  Integer getCode_grp(){return Code_grp;}
    public  double getEshopPrice(){return EshopPrice;}
    public  String getGafaseh(){return Gafaseh;}
    public  boolean getHasPourcent(){return HasPourcent;}
    public  boolean getIsBarcodeVazni(){return IsBarcodeVazni;}
    public  boolean getIsInEshop(){return IsInEshop;}
    public  boolean getIsServices(){return IsServices;}
    public  String getKalaShExtCols1(){return KalaShExtCols1;}
    public  String getKalaShExtCols10(){return KalaShExtCols10;}
    public  String getKalaShExtCols2(){return KalaShExtCols2;}
    public  String getKalaShExtCols3(){return KalaShExtCols3;}
    public  String getKalaShExtCols4(){return KalaShExtCols4;}
    public  String getKalaShExtCols5(){return KalaShExtCols5;}
    public  String getKalaShExtCols6(){return KalaShExtCols6;}
    public  String getKalaShExtCols7(){return KalaShExtCols7;}
    public  String getKalaShExtCols8(){return KalaShExtCols8;}
    public  String getKalaShExtCols9(){return KalaShExtCols9;}
    public  String getL_Name(){return L_Name;}
    public  String getMade(){return Made;}
    public  boolean getMashmol_Avarez(){return Mashmol_Avarez;}
    public  String getModel(){return Model;}
    public  String getName(){return Name;}
    public  String getName_Basteh(){return Name_Basteh;}
    public  String getNo_Fany(){return No_Fany;}
    public  Integer getPPC_Kh(){return PPC_Kh;}
    public  Integer getParentCode(){return ParentCode;}
    public  byte[] getPicThumb(){return PicThumb;}
    public  double getSefaresh_Max(){return Sefaresh_Max;}
    public  double getSefaresh_Min(){return Sefaresh_Min;}
    public  double getSefaresh_Sagf(){return Sefaresh_Sagf;}
    public  String getShenaseh(){return Shenaseh;}
    public  String getTozihat(){return Tozihat;}
    public  Integer getUnit(){return Unit;}
    public  String getVahedHajm(){return VahedHajm;}
    public  String getVahedVazn(){return VahedVazn;}
    /**
     * getmashmol_Maleyat and setmashmol_Maleyat keep the lowercase m of their field, so any lookup
     * by name must use that exact spelling.
     */
    public  boolean getmashmol_Maleyat(){return mashmol_Maleyat;}
    public  Integer getCover_Price(){return Cover_Price;}


//SETTERS
public  void setBuyPrice(double BuyPrice){this.BuyPrice = BuyPrice;}
/**
 * Each setter assigns its argument unchanged, with no range or null check; for example,
 * setSefaresh_Min(10) followed by setSefaresh_Max(2) leaves the minimum above the maximum, and
 * nothing here rejects that.
 */
public  void setCanSale(boolean CanSale){this.CanSale = CanSale;}
public  void setCode(Integer Code){this.Code = Code;}
public  void setCode_grp(Integer Code_grp){this.Code_grp = Code_grp;}
/**
 * Takes an Integer, so passing null clears the value, whereas the double setters cannot take null.
 */
public  void setCover_Price(Integer Cover_Price){this.Cover_Price = Cover_Price;}
public  void setEshopPrice(double EshopPrice){this.EshopPrice = EshopPrice;}
public  void setGafaseh(String Gafaseh){this.Gafaseh = Gafaseh;}
public  void setHasPourcent(boolean HasPourcent){this.HasPourcent = HasPourcent;}
public  void setIsBarcodeVazni(boolean IsBarcodeVazni){this.IsBarcodeVazni = IsBarcodeVazni;}
public  void setIsInEshop(boolean IsInEshop){this.IsInEshop = IsInEshop;}
public  void setIsServices(boolean IsServices){this.IsServices = IsServices;}
public  void setKalaShExtCols1(String KalaShExtCols1){this.KalaShExtCols1 = KalaShExtCols1;}
public  void setKalaShExtCols10(String KalaShExtCols10){this.KalaShExtCols10 = KalaShExtCols10;}
public  void setKalaShExtCols2(String KalaShExtCols2){this.KalaShExtCols2 = KalaShExtCols2;}
public  void setKalaShExtCols3(String KalaShExtCols3){this.KalaShExtCols3 = KalaShExtCols3;}
public  void setKalaShExtCols4(String KalaShExtCols4){this.KalaShExtCols4 = KalaShExtCols4;}
public  void setKalaShExtCols5(String KalaShExtCols5){this.KalaShExtCols5 = KalaShExtCols5;}
public  void setKalaShExtCols6(String KalaShExtCols6){this.KalaShExtCols6 = KalaShExtCols6;}
public  void setKalaShExtCols7(String KalaShExtCols7){this.KalaShExtCols7 = KalaShExtCols7;}
public  void setKalaShExtCols8(String KalaShExtCols8){this.KalaShExtCols8 = KalaShExtCols8;}
public  void setKalaShExtCols9(String KalaShExtCols9){this.KalaShExtCols9 = KalaShExtCols9;}
public  void setL_Name(String L_Name){this.L_Name = L_Name;}
public  void setMade(String Made){this.Made = Made;}
public  void setMashmol_Avarez(boolean Mashmol_Avarez){this.Mashmol_Avarez = Mashmol_Avarez;}
public  void setModel(String Model){this.Model = Model;}
public  void setName(String Name){this.Name = Name;}
public  void setName_Basteh(String Name_Basteh){this.Name_Basteh = Name_Basteh;}
public  void setNo_Fany(String No_Fany){this.No_Fany = No_Fany;}
public  void setPPC_Kh(Integer PPC_Kh){this.PPC_Kh = PPC_Kh;}
public  void setParentCode(Integer ParentCode){this.ParentCode = ParentCode;}
public  void setPicThumb(byte[] PicThumb){this.PicThumb = PicThumb;}
public  void setSefaresh_Max(double Sefaresh_Max){this.Sefaresh_Max = Sefaresh_Max;}
public  void setSefaresh_Min(double Sefaresh_Min){this.Sefaresh_Min = Sefaresh_Min;}
public  void setSefaresh_Sagf(double Sefaresh_Sagf){this.Sefaresh_Sagf = Sefaresh_Sagf;}
public  void setShenaseh(String Shenaseh){this.Shenaseh = Shenaseh;}
public  void setTozihat(String Tozihat){this.Tozihat = Tozihat;}
public  void setUnit(Integer Unit){this.Unit = Unit;}
public  void setVahedHajm(String VahedHajm){this.VahedHajm = VahedHajm;}
public  void setVahedVazn(String VahedVazn){this.VahedVazn = VahedVazn;}
public  void setmashmol_Maleyat(boolean mashmol_Maleyat){this.mashmol_Maleyat = mashmol_Maleyat;}
}
