/*
 * Carries one TarafH record as a mutable bean: a block of String constants names the table and
 * gives one column name per field, and each private field has a plain getter and setter with no
 * checks or derived values. Callers fill an instance field by field and read it back the same way.
 * Nothing in the class touches a database, so the constants matter only where other code builds
 * queries or maps rows with them.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TarafH implements Serializable {
    /**
     * Spelled the same as the class, but the two are independent: renaming the class leaves this
     * value, and whatever uses it, unchanged.
     */
    public static final String tablename = "TarafH";
    /**
     * Each Key_ constant holds the exact name of the field it matches, letter for letter. For
     * example, Key_Moain_No is "Moain_No" and Key_Date_ is "Date_" with its trailing underscore.
     * Nothing ties a constant to its field, so when a field is added or renamed its constant has
     * to be kept in step by hand.
     */
    public static final String Key_Code = "Code";
    public static final String Key_NoeeTarafH = "NoeeTarafH";
    public static final String Key_Name = "Name";
    public static final String Key_Fname = "Fname";
    public static final String Key_Famil = "Famil";
    public static final String Key_LatinName = "LatinName";
    public static final String Key_CodeEgtesadi = "CodeEgtesadi";
    public static final String Key_CodeMelli = "CodeMelli";
    public static final String Key_CompanyName = "CompanyName";
    public static final String Key_PassNo = "PassNo";
    public static final String Key_TelPhone = "TelPhone";
    public static final String Key_MobileNo = "MobileNo";
    public static final String Key_CodePosti = "CodePosti";
    public static final String Key_Fax = "Fax";
    public static final String Key_CodeGrp = "CodeGrp";
    public static final String Key_Moain_No = "Moain_No";
    public static final String Key_Hesab_No = "Hesab_No";
    public static final String Key_IsCustomer = "IsCustomer";
    public static final String Key_IsSupplier = "IsSupplier";
    public static final String Key_IsSeller = "IsSeller";
    public static final String Key_IsPersonel = "IsPersonel";
    public static final String Key_IsHaghighi = "IsHaghighi";
    public static final String Key_VaziatTahol = "VaziatTahol";
    public static final String Key_Address = "Address";
    public static final String Key_AddressTahvilFactor = "AddressTahvilFactor";
    public static final String Key_AddressTahvilKala = "AddressTahvilKala";
    public static final String Key_Email = "Email";
    public static final String Key_PPC_Th = "PPC_Th";
    public static final String Key_Takhfif = "Takhfif";
    public static final String Key_ShenaseBanki = "ShenaseBanki";
    public static final String Key_ShomareHesab = "ShomareHesab";
    public static final String Key_Tozihat = "Tozihat";
    public static final String Key_BirthDate = "BirthDate";
    public static final String Key_TelPhoneZarori = "TelPhoneZarori";
    public static final String Key_Jensiat = "Jensiat";
    public static final String Key_PicThumb = "PicThumb";
    public static final String Key_HasPriceList1 = "HasPriceList1";
    public static final String Key_HasPriceList2 = "HasPriceList2";
    public static final String Key_HasPriceList3 = "HasPriceList3";
    public static final String Key_HasPriceList4 = "HasPriceList4";
    public static final String Key_HasPriceList5 = "HasPriceList5";
    public static final String Key_HasPriceList6 = "HasPriceList6";
    public static final String Key_RegDate_Th = "RegDate_Th";
    public static final String Key_CityCode = "CityCode";
    public static final String Key_Date_ = "Date_";
    /**
     * Boxed Integer fields start as null and can be set back to null. Unboxing one, as in int c =
     * getCode(), throws NullPointerException when no value was set, so check for null first.
     */
    private Integer Code;
    private Integer NoeeTarafH;
    /**
     * String fields store whatever is passed, including null or empty text, with no trimming,
     * length limit or format check. Fields such as CodePosti, CodeMelli and BirthDate therefore
     * hold text, not numbers or dates.
     */
    private String Name;
    private String Fname;
    private String Famil;
    private String LatinName;
    private String CodeEgtesadi;
    private String CodeMelli;
    private String CompanyName;
    private String PassNo;
    private String TelPhone;
    private String MobileNo;
    private String CodePosti;
    private String Fax;
    private Integer CodeGrp;
    private Integer Moain_No;
    private Integer Hesab_No;
    /**
     * The flags are primitive boolean, unlike the Integer fields, so they can never be null. A new
     * instance reads false for each one until its setter is called, and a value that was never set
     * cannot be told apart from an explicit false.
     */
    private boolean IsCustomer;
    private boolean IsSupplier;
    private boolean IsSeller;
    private boolean IsPersonel;
    private boolean IsHaghighi;
    private String VaziatTahol;
    private String Address;
    private String AddressTahvilFactor;
    private String AddressTahvilKala;
    private String Email;
    private Integer PPC_Th;
    private Integer Takhfif;
    private String ShenaseBanki;
    private String ShomareHesab;
    private String Tozihat;
    private String BirthDate;
    private String TelPhoneZarori;
    private String Jensiat;
    /**
     * getPicThumb and setPicThumb pass the same array reference through without copying. Writing
     * into the returned array, or into an array after handing it to the setter, therefore changes
     * this object's PicThumb too.
     */
    private byte[] PicThumb;
    /**
     * Six separate numbered flags with no indexed accessor, so choosing one by number means
     * calling the matching numbered getter or setter.
     */
    private boolean HasPriceList1;
    private boolean HasPriceList2;
    private boolean HasPriceList3;
    private boolean HasPriceList4;
    private boolean HasPriceList5;
    private boolean HasPriceList6;
    private String RegDate_Th;
    private Integer CityCode;
    private String Date_;

    /**
     * Getters return the stored field as is, with no default: getCode on a new instance returns
     * null, not 0.
     */
    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public Integer getNoeeTarafH() {
        return NoeeTarafH;
    }

    public void setNoeeTarafH(Integer noeeTarafH) {
        NoeeTarafH = noeeTarafH;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFname() {
        return Fname;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public String getFamil() {
        return Famil;
    }

    public void setFamil(String famil) {
        Famil = famil;
    }

    public String getLatinName() {
        return LatinName;
    }

    public void setLatinName(String latinName) {
        LatinName = latinName;
    }

    public String getCodeEgtesadi() {
        return CodeEgtesadi;
    }

    public void setCodeEgtesadi(String codeEgtesadi) {
        CodeEgtesadi = codeEgtesadi;
    }

    public String getCodeMelli() {
        return CodeMelli;
    }

    public void setCodeMelli(String codeMelli) {
        CodeMelli = codeMelli;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getPassNo() {
        return PassNo;
    }

    public void setPassNo(String passNo) {
        PassNo = passNo;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getCodePosti() {
        return CodePosti;
    }

    public void setCodePosti(String codePosti) {
        CodePosti = codePosti;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public Integer getCodeGrp() {
        return CodeGrp;
    }

    public void setCodeGrp(Integer codeGrp) {
        CodeGrp = codeGrp;
    }

    public Integer getMoain_No() {
        return Moain_No;
    }

    public void setMoain_No(Integer moain_No) {
        Moain_No = moain_No;
    }

    public Integer getHesab_No() {
        return Hesab_No;
    }

    public void setHesab_No(Integer hesab_No) {
        Hesab_No = hesab_No;
    }

    /**
     * Boolean accessors use the get prefix, getIsCustomer and setIsCustomer. By JavaBeans naming
     * the property reads as isCustomer, whose first letter differs in case from the IsCustomer
     * field and its Key_ string.
     */
    public boolean getIsCustomer() {
        return IsCustomer;
    }

    public void setIsCustomer(boolean isCustomer) {
        IsCustomer = isCustomer;
    }

    public boolean getIsSupplier() {
        return IsSupplier;
    }

    public void setIsSupplier(boolean isSupplier) {
        IsSupplier = isSupplier;
    }

    public boolean getIsSeller() {
        return IsSeller;
    }

    public void setIsSeller(boolean isSeller) {
        IsSeller = isSeller;
    }

    public boolean getIsPersonel() {
        return IsPersonel;
    }

    public void setIsPersonel(boolean isPersonel) {
        IsPersonel = isPersonel;
    }

    public boolean getIsHaghighi() {
        return IsHaghighi;
    }

    public void setIsHaghighi(boolean isHaghighi) {
        IsHaghighi = isHaghighi;
    }

    public String getVaziatTahol() {
        return VaziatTahol;
    }

    public void setVaziatTahol(String vaziatTahol) {
        VaziatTahol = vaziatTahol;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAddressTahvilFactor() {
        return AddressTahvilFactor;
    }

    public void setAddressTahvilFactor(String addressTahvilFactor) {
        AddressTahvilFactor = addressTahvilFactor;
    }

    public String getAddressTahvilKala() {
        return AddressTahvilKala;
    }

    public void setAddressTahvilKala(String addressTahvilKala) {
        AddressTahvilKala = addressTahvilKala;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public Integer getPPC_Th() {
        return PPC_Th;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. Without it the
     * assignment would set the parameter to itself and leave the field unchanged. The other
     * setters avoid this by lowering the first letter of the parameter name.
     */
    public void setPPC_Th(Integer PPC_Th) {
        this.PPC_Th = PPC_Th;
    }

    public Integer getTakhfif() {
        return Takhfif;
    }

    public void setTakhfif(Integer takhfif) {
        Takhfif = takhfif;
    }

    public String getShenaseBanki() {
        return ShenaseBanki;
    }

    public void setShenaseBanki(String shenaseBanki) {
        ShenaseBanki = shenaseBanki;
    }

    public String getShomareHesab() {
        return ShomareHesab;
    }

    public void setShomareHesab(String shomareHesab) {
        ShomareHesab = shomareHesab;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public String getTelPhoneZarori() {
        return TelPhoneZarori;
    }

    public void setTelPhoneZarori(String telPhoneZarori) {
        TelPhoneZarori = telPhoneZarori;
    }

    public String getJensiat() {
        return Jensiat;
    }

    public void setJensiat(String jensiat) {
        Jensiat = jensiat;
    }

    public byte[] getPicThumb() {
        return PicThumb;
    }

    /**
     * Passing null clears the stored array; an empty array is stored as given and is not turned
     * into null.
     */
    public void setPicThumb(byte[] picThumb) {
        PicThumb = picThumb;
    }

    public boolean getHasPriceList1() {
        return HasPriceList1;
    }

    public void setHasPriceList1(boolean hasPriceList1) {
        HasPriceList1 = hasPriceList1;
    }

    public boolean getHasPriceList2() {
        return HasPriceList2;
    }

    public void setHasPriceList2(boolean hasPriceList2) {
        HasPriceList2 = hasPriceList2;
    }

    public boolean getHasPriceList3() {
        return HasPriceList3;
    }

    public void setHasPriceList3(boolean hasPriceList3) {
        HasPriceList3 = hasPriceList3;
    }

    public boolean getHasPriceList4() {
        return HasPriceList4;
    }

    public void setHasPriceList4(boolean hasPriceList4) {
        HasPriceList4 = hasPriceList4;
    }

    public boolean getHasPriceList5() {
        return HasPriceList5;
    }

    public void setHasPriceList5(boolean hasPriceList5) {
        HasPriceList5 = hasPriceList5;
    }

    public boolean getHasPriceList6() {
        return HasPriceList6;
    }

    public void setHasPriceList6(boolean hasPriceList6) {
        HasPriceList6 = hasPriceList6;
    }

    /**
     * RegDate_Th and Date_ are separate String fields with separate Key_ constants; setting one
     * never updates the other.
     */
    public String getRegDate_Th() {
        return RegDate_Th;
    }

    public void setRegDate_Th(String regDate_Th) {
        RegDate_Th = regDate_Th;
    }

    /**
     * CityCode is boxed like Code, so a record with no city set reads null here.
     */
    public Integer getCityCode() {
        return CityCode;
    }

    public void setCityCode(Integer cityCode) {
        CityCode = cityCode;
    }

    public String getDate_() {
        return Date_;
    }

    public void setDate_(String date_) {
        Date_ = date_;
    }
}
