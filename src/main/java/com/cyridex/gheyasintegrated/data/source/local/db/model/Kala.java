package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

/**
 * Row model for the Kala table (a product or service the shop sells). Each field is a column of the shipped database, read and written by name through
 * BllDataAccess.
 */
@Keep
public class Kala {

    public static final String tablename = "Kala";

    private Integer Code;
    private String Name;
    private String L_Name;
    private Integer Unit;
    private Double BuyPrice;
    private Integer PPC_Kh;
    private Integer Code_grp;
    private String Made;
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
    private byte[] PicThumb;
    private Integer ParentCode;
    private String Name_Basteh;
    private String Tozihat;
    private String Gafaseh;
    private Double Sefaresh_Max;
    private Double Sefaresh_Min;
    private Double Sefaresh_Sagf;
    private String VahedHajm;
    private String VahedVazn;
    private Double EshopPrice;
    private boolean IsInEshop;
    private boolean mashmol_Maleyat;
    private boolean IsServices;
    private boolean Mashmol_Avarez;
    private boolean IsBarcodeVazni;
    private Integer Cover_Price;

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

    public String getL_Name() {
        return L_Name;
    }

    public void setL_Name(String value) {
        this.L_Name = value;
    }

    public Integer getUnit() {
        return Unit;
    }

    public void setUnit(Integer value) {
        this.Unit = value;
    }

    public Double getBuyPrice() {
        return BuyPrice;
    }

    public void setBuyPrice(Double value) {
        this.BuyPrice = value;
    }

    public Integer getPPC_Kh() {
        return PPC_Kh;
    }

    public void setPPC_Kh(Integer value) {
        this.PPC_Kh = value;
    }

    public Integer getCode_grp() {
        return Code_grp;
    }

    public void setCode_grp(Integer value) {
        this.Code_grp = value;
    }

    public String getMade() {
        return Made;
    }

    public void setMade(String value) {
        this.Made = value;
    }

    public boolean isHasPourcent() {
        return HasPourcent;
    }

    public void setHasPourcent(boolean value) {
        this.HasPourcent = value;
    }

    public String getKalaShExtCols1() {
        return KalaShExtCols1;
    }

    public void setKalaShExtCols1(String value) {
        this.KalaShExtCols1 = value;
    }

    public String getKalaShExtCols2() {
        return KalaShExtCols2;
    }

    public void setKalaShExtCols2(String value) {
        this.KalaShExtCols2 = value;
    }

    public String getKalaShExtCols3() {
        return KalaShExtCols3;
    }

    public void setKalaShExtCols3(String value) {
        this.KalaShExtCols3 = value;
    }

    public String getKalaShExtCols4() {
        return KalaShExtCols4;
    }

    public void setKalaShExtCols4(String value) {
        this.KalaShExtCols4 = value;
    }

    public String getKalaShExtCols5() {
        return KalaShExtCols5;
    }

    public void setKalaShExtCols5(String value) {
        this.KalaShExtCols5 = value;
    }

    public String getKalaShExtCols6() {
        return KalaShExtCols6;
    }

    public void setKalaShExtCols6(String value) {
        this.KalaShExtCols6 = value;
    }

    public String getKalaShExtCols7() {
        return KalaShExtCols7;
    }

    public void setKalaShExtCols7(String value) {
        this.KalaShExtCols7 = value;
    }

    public String getKalaShExtCols8() {
        return KalaShExtCols8;
    }

    public void setKalaShExtCols8(String value) {
        this.KalaShExtCols8 = value;
    }

    public String getKalaShExtCols9() {
        return KalaShExtCols9;
    }

    public void setKalaShExtCols9(String value) {
        this.KalaShExtCols9 = value;
    }

    public String getKalaShExtCols10() {
        return KalaShExtCols10;
    }

    public void setKalaShExtCols10(String value) {
        this.KalaShExtCols10 = value;
    }

    public String getShenaseh() {
        return Shenaseh;
    }

    public void setShenaseh(String value) {
        this.Shenaseh = value;
    }

    public String getNo_Fany() {
        return No_Fany;
    }

    public void setNo_Fany(String value) {
        this.No_Fany = value;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String value) {
        this.Model = value;
    }

    public boolean isCanSale() {
        return CanSale;
    }

    public void setCanSale(boolean value) {
        this.CanSale = value;
    }

    public byte[] getPicThumb() {
        return PicThumb;
    }

    public void setPicThumb(byte[] value) {
        this.PicThumb = value;
    }

    public Integer getParentCode() {
        return ParentCode;
    }

    public void setParentCode(Integer value) {
        this.ParentCode = value;
    }

    public String getName_Basteh() {
        return Name_Basteh;
    }

    public void setName_Basteh(String value) {
        this.Name_Basteh = value;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setTozihat(String value) {
        this.Tozihat = value;
    }

    public String getGafaseh() {
        return Gafaseh;
    }

    public void setGafaseh(String value) {
        this.Gafaseh = value;
    }

    public Double getSefaresh_Max() {
        return Sefaresh_Max;
    }

    public void setSefaresh_Max(Double value) {
        this.Sefaresh_Max = value;
    }

    public Double getSefaresh_Min() {
        return Sefaresh_Min;
    }

    public void setSefaresh_Min(Double value) {
        this.Sefaresh_Min = value;
    }

    public Double getSefaresh_Sagf() {
        return Sefaresh_Sagf;
    }

    public void setSefaresh_Sagf(Double value) {
        this.Sefaresh_Sagf = value;
    }

    public String getVahedHajm() {
        return VahedHajm;
    }

    public void setVahedHajm(String value) {
        this.VahedHajm = value;
    }

    public String getVahedVazn() {
        return VahedVazn;
    }

    public void setVahedVazn(String value) {
        this.VahedVazn = value;
    }

    public Double getEshopPrice() {
        return EshopPrice;
    }

    public void setEshopPrice(Double value) {
        this.EshopPrice = value;
    }

    public boolean isInEshop() {
        return IsInEshop;
    }

    public void setInEshop(boolean value) {
        this.IsInEshop = value;
    }

    public boolean isMashmol_Maleyat() {
        return mashmol_Maleyat;
    }

    public void setMashmol_Maleyat(boolean value) {
        this.mashmol_Maleyat = value;
    }

    public boolean isServices() {
        return IsServices;
    }

    public void setIsServices(boolean value) {
        this.IsServices = value;
    }

    public boolean isMashmol_Avarez() {
        return Mashmol_Avarez;
    }

    public void setMashmol_Avarez(boolean value) {
        this.Mashmol_Avarez = value;
    }

    public boolean isBarcodeVazni() {
        return IsBarcodeVazni;
    }

    public void setBarcodeVazni(boolean value) {
        this.IsBarcodeVazni = value;
    }

    public Integer getCover_Price() {
        return Cover_Price;
    }

    public void setCover_Price(Integer value) {
        this.Cover_Price = value;
    }
}
