/*
 * Holds one party record as a mutable bean of text, int, boolean and byte-array fields, each read
 * and written only through its own accessor with no checks, defaults or conversion. Int fields
 * start at 0, booleans at false and references at null until a setter runs. Unlike RizFactorModel,
 * this class does not implement Serializable, so writing an instance with Java serialization
 * throws NotSerializableException.
 */
package online.cyvevan.cyridex_shop_convert;

import androidx.annotation.Keep;

@Keep
public class TarafHModel {

    /**
     * Address, phone, date and code values are all plain String. Nothing here trims, parses or
     * validates them, so empty strings and null are kept as given.
     */
    private String Address;
    private String AddressTahvilFactor;
    private String AddressTahvilKala;
    private String BirthDate;
    /**
     * CityCode, Code and the other int fields cannot hold null, so an absent value and a real 0
     * read the same.
     */
    private int CityCode;
    private int Code;
    private String CodeEgtesadi;
    private int CodeGrp;
    private String CodeMelli;
    private String CodePosti;
    private String CompanyName;
    private String Date_;
    private String Email;
    private String Famil;
    private String Fax;
    private String Fname;
    /**
     * The six HasPriceList flags are independent booleans. Nothing here keeps them exclusive, so
     * any mix of true and false can be stored.
     */
    private boolean HasPriceList1;
    private boolean HasPriceList2;
    private boolean HasPriceList3;
    private boolean HasPriceList4;
    private boolean HasPriceList5;
    private boolean HasPriceList6;
    private int Hesab_No;
    /**
     * IsCustomer, IsSeller, IsSupplier and IsPersonel are independent too. One record may have all
     * of them true at once, since no setter clears the others.
     */
    private boolean IsCustomer;
    private boolean IsHaghighi;
    private boolean IsPersonel;
    private boolean IsSeller;
    private boolean IsSupplier;
    private String Jensiat;
    private String LatinName;
    private int Moain_No;
    private String MobileNo;
    private String Name;
    private int NoeeTarafH;
    private int PPC_Th;
    private String PassNo;
    /**
     * PicThumb holds whatever array reference the setter receives. The getter hands back that same
     * array, so changes a caller makes to it after setting or getting show up in this record.
     */
    private byte[] PicThumb;
    private String RegDate_Th;
    private String ShenaseBanki;
    private String ShomareHesab;
    /**
     * Takhfif is an int, so the caller must round or cut any fractional value before calling
     * setTakhfif.
     */
    private int Takhfif;
    private String TelPhone;
    private String TelPhoneZarori;
    private String Tozihat;
    private String VaziatTahol;


    public String getAddress() {
        return this.Address;
    }

    public String getAddressTahvilFactor() {
        return this.AddressTahvilFactor;
    }

    public String getAddressTahvilKala() {
        return this.AddressTahvilKala;
    }

    public String getBirthDate() {
        return this.BirthDate;
    }

    public int getCityCode() {
        return this.CityCode;
    }

    public int getCode() {
        return this.Code;
    }

    public String getCodeEgtesadi() {
        return this.CodeEgtesadi;
    }

    public int getCodeGrp() {
        return this.CodeGrp;
    }

    public String getCodeMelli() {
        return this.CodeMelli;
    }

    public String getCodePosti() {
        return this.CodePosti;
    }

    public String getCompanyName() {
        return this.CompanyName;
    }

    /**
     * Date_ and RegDate_Th come back exactly as stored, with no date parsing.
     */
    public String getDate_() {
        return this.Date_;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getFamil() {
        return this.Famil;
    }

    public String getFax() {
        return this.Fax;
    }

    public String getFname() {
        return this.Fname;
    }

    public int getHesab_No() {
        return this.Hesab_No;
    }

    public String getJensiat() {
        return this.Jensiat;
    }

    public String getLatinName() {
        return this.LatinName;
    }

    public int getMoain_No() {
        return this.Moain_No;
    }

    public String getMobileNo() {
        return this.MobileNo;
    }

    public String getName() {
        return this.Name;
    }

    public int getNoeeTarafH() {
        return this.NoeeTarafH;
    }

    public int getPPC_Th() {
        return this.PPC_Th;
    }

    public String getPassNo() {
        return this.PassNo;
    }

    /**
     * Returns null if setPicThumb was never called or was given null, so a caller that reads the
     * array's length must check for null first.
     */
    public byte[] getPicThumb() {
        return this.PicThumb;
    }

    public String getRegDate_Th() {
        return this.RegDate_Th;
    }

    public String getShenaseBanki() {
        return this.ShenaseBanki;
    }

    public String getShomareHesab() {
        return this.ShomareHesab;
    }

    public int getTakhfif() {
        return this.Takhfif;
    }

    public String getTelPhone() {
        return this.TelPhone;
    }

    public String getTelPhoneZarori() {
        return this.TelPhoneZarori;
    }

    public String getTozihat() {
        return this.Tozihat;
    }

    public String getVaziatTahol() {
        return this.VaziatTahol;
    }

    /**
     * The boolean accessors drop the Is prefix of their fields. By JavaBeans naming, isCustomer
     * and setCustomer form the property customer while the field is IsCustomer, so code that maps
     * by property name and code that maps by field name see different keys.
     */
    public boolean isCustomer() {
        return this.IsCustomer;
    }

    public boolean isHaghighi() {
        return this.IsHaghighi;
    }

    public boolean isHasPriceList1() {
        return this.HasPriceList1;
    }

    public boolean isHasPriceList2() {
        return this.HasPriceList2;
    }

    public boolean isHasPriceList3() {
        return this.HasPriceList3;
    }

    public boolean isHasPriceList4() {
        return this.HasPriceList4;
    }

    public boolean isHasPriceList5() {
        return this.HasPriceList5;
    }

    public boolean isHasPriceList6() {
        return this.HasPriceList6;
    }

    public boolean isPersonel() {
        return this.IsPersonel;
    }

    public boolean isSeller() {
        return this.IsSeller;
    }

    public boolean isSupplier() {
        return this.IsSupplier;
    }

    public void setAddress(String value) {
        this.Address = value;
    }

    public void setAddressTahvilFactor(String value) {
        this.AddressTahvilFactor = value;
    }

    public void setAddressTahvilKala(String value) {
        this.AddressTahvilKala = value;
    }

    public void setBirthDate(String value) {
        this.BirthDate = value;
    }

    public void setCityCode(int value) {
        this.CityCode = value;
    }

    public void setCode(int value) {
        this.Code = value;
    }

    public void setCodeEgtesadi(String value) {
        this.CodeEgtesadi = value;
    }

    public void setCodeGrp(int value) {
        this.CodeGrp = value;
    }

    public void setCodeMelli(String value) {
        this.CodeMelli = value;
    }

    public void setCodePosti(String value) {
        this.CodePosti = value;
    }

    public void setCompanyName(String value) {
        this.CompanyName = value;
    }

    /**
     * setCustomer writes IsCustomer. setHaghighi, setPersonel, setSeller and setSupplier follow
     * the same pattern and sit among the other setters in alphabetical order of their property
     * names.
     */
    public void setCustomer(boolean value) {
        this.IsCustomer = value;
    }

    public void setDate_(String value) {
        this.Date_ = value;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public void setFamil(String value) {
        this.Famil = value;
    }

    public void setFax(String value) {
        this.Fax = value;
    }

    public void setFname(String value) {
        this.Fname = value;
    }

    public void setHaghighi(boolean value) {
        this.IsHaghighi = value;
    }

    public void setHasPriceList1(boolean value) {
        this.HasPriceList1 = value;
    }

    public void setHasPriceList2(boolean value) {
        this.HasPriceList2 = value;
    }

    public void setHasPriceList3(boolean value) {
        this.HasPriceList3 = value;
    }

    public void setHasPriceList4(boolean value) {
        this.HasPriceList4 = value;
    }

    public void setHasPriceList5(boolean value) {
        this.HasPriceList5 = value;
    }

    public void setHasPriceList6(boolean value) {
        this.HasPriceList6 = value;
    }

    public void setHesab_No(int value) {
        this.Hesab_No = value;
    }

    public void setJensiat(String value) {
        this.Jensiat = value;
    }

    public void setLatinName(String value) {
        this.LatinName = value;
    }

    public void setMoain_No(int value) {
        this.Moain_No = value;
    }

    public void setMobileNo(String value) {
        this.MobileNo = value;
    }

    public void setName(String value) {
        this.Name = value;
    }

    /**
     * NoeeTarafH is a bare int, and this class defines no allowed values for it, so any int is
     * accepted.
     */
    public void setNoeeTarafH(int value) {
        this.NoeeTarafH = value;
    }

    public void setPPC_Th(int value) {
        this.PPC_Th = value;
    }

    public void setPassNo(String value) {
        this.PassNo = value;
    }

    public void setPersonel(boolean value) {
        this.IsPersonel = value;
    }

    /**
     * No copy is taken here, so passing an array and then changing it also changes this record's
     * stored array.
     */
    public void setPicThumb(byte[] value) {
        this.PicThumb = value;
    }

    public void setRegDate_Th(String value) {
        this.RegDate_Th = value;
    }

    public void setSeller(boolean value) {
        this.IsSeller = value;
    }

    public void setShenaseBanki(String value) {
        this.ShenaseBanki = value;
    }

    public void setShomareHesab(String value) {
        this.ShomareHesab = value;
    }

    public void setSupplier(boolean value) {
        this.IsSupplier = value;
    }

    public void setTakhfif(int value) {
        this.Takhfif = value;
    }

    public void setTelPhone(String value) {
        this.TelPhone = value;
    }

    public void setTelPhoneZarori(String value) {
        this.TelPhoneZarori = value;
    }

    public void setTozihat(String value) {
        this.Tozihat = value;
    }

    public void setVaziatTahol(String value) {
        this.VaziatTahol = value;
    }
}
