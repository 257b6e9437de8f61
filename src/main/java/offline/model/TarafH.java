/*
 * Serializable bean for one TarafH row, holding forty-five fields named by forty-five Key_
 * column-name constants and a table-name constant. The class declares no constructor, so the
 * compiler's public no-arg one creates it with every reference field null and every boolean false.
 * Each field is then set through its setter, which stores the argument unchanged, and read through
 * a getter that returns it unchanged. No value is derived from another here, so the fields can be
 * filled in any order. Because the class is Serializable, all its instance fields, including the
 * PicThumb bytes, go into its serialized form; the static constants do not.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TarafH implements Serializable {
    /**
     * Table name and column names are static final constants, so they belong to the class and are
     * never serialized with an instance.
     */
    public static final String tablename="TarafH";
    /**
     * Each Key_ string matches its field name exactly, including the trailing underscore in Date_
     * and the _Th and _No suffixes; renaming a field without its constant breaks any name-based
     * pairing.
     */
    public static final String Key_Date_="Date_";
    public static final String Key_RegDate_Th="RegDate_Th";
    public static final String Key_Code="Code";
    public static final String Key_Name="Name";
    public static final String Key_Fname="Fname";
    public static final String Key_Famil="Famil";
    public static final String Key_Jensiat="Jensiat";
    public static final String Key_BirthDate="BirthDate";
    public static final String Key_CodeEgtesadi="CodeEgtesadi";
    public static final String Key_Moain_No="Moain_No";
    public static final String Key_Hesab_No="Hesab_No";
    public static final String Key_MobileNo="MobileNo";
    public static final String Key_Address="Address";
    public static final String Key_IsHaghighi="IsHaghighi";
    public static final String Key_IsSupplier="IsSupplier";
    public static final String Key_IsCustomer="IsCustomer";
    public static final String Key_IsSeller="IsSeller";
    public static final String Key_IsPersonel="IsPersonel";
    public static final String Key_CompanyName="CompanyName";
    public static final String Key_TelPhone="TelPhone";
    public static final String Key_TelPhoneZarori="TelPhoneZarori";
    public static final String Key_Fax="Fax";
    public static final String Key_Email="Email";
    public static final String Key_LatinName="LatinName";
    public static final String Key_AddressTahvilKala="AddressTahvilKala";
    public static final String Key_AddressTahvilFactor="AddressTahvilFactor";
    public static final String Key_CodeMelli="CodeMelli";
    public static final String Key_PassNo="PassNo";
    public static final String Key_CodePosti="CodePosti";
    public static final String Key_CodeGrp="CodeGrp";
    public static final String Key_Takhfif="Takhfif";
    public static final String Key_ShenaseBanki="ShenaseBanki";
    public static final String Key_PPC_Th="PPC_Th";
    public static final String Key_Tozihat="Tozihat";
    public static final String Key_NoeeTarafH="NoeeTarafH";
    public static final String Key_ShomareHesab="ShomareHesab";
    public static final String Key_HasPriceList1="HasPriceList1";
    public static final String Key_HasPriceList2="HasPriceList2";
    public static final String Key_HasPriceList3="HasPriceList3";
    public static final String Key_HasPriceList4="HasPriceList4";
    public static final String Key_HasPriceList5="HasPriceList5";
    public static final String Key_HasPriceList6="HasPriceList6";
    public static final String Key_CityCode="CityCode";
    public static final String Key_VaziatTahol="VaziatTahol";
    public static final String Key_PicThumb="PicThumb";



    /**
     * Dates such as Date_, RegDate_Th and BirthDate are plain Strings, so no format is enforced
     * and an unparseable value is kept as given.
     */
    private String Date_;
    private String RegDate_Th;
    /**
     * Code is a boxed Integer, so an instance not yet given a code reads null; unboxing it to int
     * throws NullPointerException.
     */
    private Integer Code;
    private String Name;
    private String Fname;
    private String Famil;
    private String Jensiat;
    private String BirthDate;
    private String CodeEgtesadi;
    /**
     * Moain_No and Hesab_No are nullable Integers; note the spelling Hesab_No here, while
     * SanadDetailExtra uses Hasab_No.
     */
    private Integer Moain_No;
    private Integer Hesab_No;
    private String MobileNo;
    private String Address;
    /**
     * These five flags are primitive booleans, independent of each other, so any combination,
     * including all true or all false, can be stored; each starts false.
     */
    private boolean IsHaghighi;
    private boolean IsSupplier;
    private boolean IsCustomer;
    private boolean IsSeller;
    private boolean IsPersonel;
    private String CompanyName;
    private String TelPhone;
    private String TelPhoneZarori;
    private String Fax;
    private String Email;
    private String LatinName;
    private String AddressTahvilKala;
    private String AddressTahvilFactor;
    /**
     * Identifiers such as CodeMelli, PassNo, CodePosti and ShenaseBanki are kept as Strings, not
     * numbers, and are stored exactly as given.
     */
    private String CodeMelli;
    private String PassNo;
    private String CodePosti;
    /**
     * CodeGrp, Takhfif, PPC_Th, NoeeTarafH and CityCode are boxed Integers and may be null;
     * unboxing any of them without a check can throw.
     */
    private Integer CodeGrp;
    private Integer Takhfif;
    private String ShenaseBanki;
    private Integer PPC_Th;
    private String Tozihat;
    private Integer NoeeTarafH;
    private String ShomareHesab;
    /**
     * Six separate primitive flags with no link between them here; each defaults to false and is
     * read and written on its own.
     */
    private boolean HasPriceList1;
    private boolean HasPriceList2;
    private boolean HasPriceList3;
    private boolean HasPriceList4;
    private boolean HasPriceList5;
    private boolean HasPriceList6;
    private Integer CityCode;
    private String VaziatTahol;
    /**
     * Raw bytes kept by reference: setPicThumb and getPicThumb pass the same array, and it may be
     * null.
     */
    private byte[] PicThumb;


    /**
     * Each getter returns its field unchanged, with no defaulting, so null comes back for any
     * reference field never set.
     */
    public String getAddress() {
        return Address;
    }

    public String getAddressTahvilFactor() {
        return AddressTahvilFactor;
    }

    public String getAddressTahvilKala() {
        return AddressTahvilKala;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public Integer getCityCode() {
        return CityCode;
    }

    public Integer getCode() {
        return Code;
    }

    public String getCodeEgtesadi() {
        return CodeEgtesadi;
    }

    public Integer getCodeGrp() {
        return CodeGrp;
    }

    public String getCodeMelli() {
        return CodeMelli;
    }

    public String getCodePosti() {
        return CodePosti;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDate_() {
        return Date_;
    }

    public String getEmail() {
        return Email;
    }

    public String getFamil() {
        return Famil;
    }

    public String getFax() {
        return Fax;
    }

    public String getFname() {
        return Fname;
    }

    /**
     * Boolean getters here use the getX form rather than isX, for example getHasPriceList1 and
     * getIsCustomer, so tools that find getters by name must accept that form.
     */
    public boolean getHasPriceList1() {
        return HasPriceList1;
    }

    public boolean getHasPriceList2() {
        return HasPriceList2;
    }

    public boolean getHasPriceList3() {
        return HasPriceList3;
    }

    public boolean getHasPriceList4() {
        return HasPriceList4;
    }

    public boolean getHasPriceList5() {
        return HasPriceList5;
    }

    public boolean getHasPriceList6() {
        return HasPriceList6;
    }

    public Integer getHesab_No() {
        return Hesab_No;
    }

    public boolean getIsCustomer() {
        return IsCustomer;
    }

    public boolean getIsHaghighi() {
        return IsHaghighi;
    }

    public boolean getIsPersonel() {
        return IsPersonel;
    }

    public boolean getIsSeller() {
        return IsSeller;
    }

    public boolean getIsSupplier() {
        return IsSupplier;
    }

    public String getJensiat() {
        return Jensiat;
    }

    public String getLatinName() {
        return LatinName;
    }

    public Integer getMoain_No() {
        return Moain_No;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getName() {
        return Name;
    }

    public Integer getNoeeTarafH() {
        return NoeeTarafH;
    }

    public Integer getPPC_Th() {
        return PPC_Th;
    }

    public String getPassNo() {
        return PassNo;
    }

    /**
     * Returns the stored array itself, not a copy, so changes to its elements affect this object.
     */
    public byte[] getPicThumb() {
        return PicThumb;
    }

    public String getRegDate_Th() {
        return RegDate_Th;
    }

    public String getShenaseBanki() {
        return ShenaseBanki;
    }

    public String getShomareHesab() {
        return ShomareHesab;
    }

    public Integer getTakhfif() {
        return Takhfif;
    }

    public String getTelPhone() {
        return TelPhone;
    }

    public String getTelPhoneZarori() {
        return TelPhoneZarori;
    }

    public String getTozihat() {
        return Tozihat;
    }

    public String getVaziatTahol() {
        return VaziatTahol;
    }

    /**
     * Setters perform no validation or trimming, so empty strings, null and duplicate values are
     * all accepted.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setAddressTahvilFactor(String addressTahvilFactor) {
        AddressTahvilFactor = addressTahvilFactor;
    }

    public void setAddressTahvilKala(String addressTahvilKala) {
        AddressTahvilKala = addressTahvilKala;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public void setCityCode(Integer cityCode) {
        CityCode = cityCode;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public void setCodeEgtesadi(String codeEgtesadi) {
        CodeEgtesadi = codeEgtesadi;
    }

    public void setCodeGrp(Integer codeGrp) {
        CodeGrp = codeGrp;
    }

    public void setCodeMelli(String codeMelli) {
        CodeMelli = codeMelli;
    }

    public void setCodePosti(String codePosti) {
        CodePosti = codePosti;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setDate_(String date_) {
        Date_ = date_;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFamil(String famil) {
        Famil = famil;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public void setHasPriceList1(boolean hasPriceList1) {
        HasPriceList1 = hasPriceList1;
    }

    public void setHasPriceList2(boolean hasPriceList2) {
        HasPriceList2 = hasPriceList2;
    }

    public void setHasPriceList3(boolean hasPriceList3) {
        HasPriceList3 = hasPriceList3;
    }

    public void setHasPriceList4(boolean hasPriceList4) {
        HasPriceList4 = hasPriceList4;
    }

    public void setHasPriceList5(boolean hasPriceList5) {
        HasPriceList5 = hasPriceList5;
    }

    public void setHasPriceList6(boolean hasPriceList6) {
        HasPriceList6 = hasPriceList6;
    }

    public void setHesab_No(Integer hesab_No) {
        Hesab_No = hesab_No;
    }

    public void setIsCustomer(boolean isCustomer) {
        IsCustomer = isCustomer;
    }

    public void setIsHaghighi(boolean isHaghighi) {
        IsHaghighi = isHaghighi;
    }

    public void setIsPersonel(boolean isPersonel) {
        IsPersonel = isPersonel;
    }

    public void setIsSeller(boolean isSeller) {
        IsSeller = isSeller;
    }

    public void setIsSupplier(boolean isSupplier) {
        IsSupplier = isSupplier;
    }

    public void setJensiat(String jensiat) {
        Jensiat = jensiat;
    }

    public void setLatinName(String latinName) {
        LatinName = latinName;
    }

    public void setMoain_No(Integer moain_No) {
        Moain_No = moain_No;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNoeeTarafH(Integer noeeTarafH) {
        NoeeTarafH = noeeTarafH;
    }

    /**
     * The parameter shares the field's name, so the assignment needs this to reach the field.
     */
    public void setPPC_Th(Integer PPC_Th) {
        this.PPC_Th = PPC_Th;
    }

    public void setPassNo(String passNo) {
        PassNo = passNo;
    }

    /**
     * Stores the caller's array reference; later writes to that array change PicThumb too.
     */
    public void setPicThumb(byte[] picture) {
        PicThumb = picture;
    }

    public void setRegDate_Th(String regDate_Th) {
        RegDate_Th = regDate_Th;
    }

    public void setShenaseBanki(String shenaseBanki) {
        ShenaseBanki = shenaseBanki;
    }

    public void setShomareHesab(String shomareHesab) {
        ShomareHesab = shomareHesab;
    }

    public void setTakhfif(Integer takhfif) {
        Takhfif = takhfif;
    }

    public void setTelPhone(String telPhone) {
        TelPhone = telPhone;
    }

    public void setTelPhoneZarori(String telPhoneZarori) {
        TelPhoneZarori = telPhoneZarori;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }

    /**
     * VaziatTahol is a free-form String with no fixed set of values checked here.
     */
    public void setVaziatTahol(String vaziatTahol) {
        VaziatTahol = vaziatTahol;
    }
}
