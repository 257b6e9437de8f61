/*
 * Holds one customer-side account record as a flat set of private fields, each read and written
 * only through its own getter and setter, with no checks, conversion or side effects. Values are
 * not related to each other here: Credit, Debit and MaxDebit are stored independently and nothing
 * computes a balance from them. Fields left unset keep Java defaults. Primitives read as 0 or
 * false, while the String fields and the three boxed Long fields read as null. The class is
 * Serializable and marked @Keep, so its field layout matters beyond this file.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CustomerModel implements Serializable {

    private String Address;
    /**
     * CityCode is a primitive long while ProvinceCode is a String, so an unset city reads as 0 but
     * an unset province reads as null.
     */
    private long CityCode;
    private String CityName;
    /**
     * Boxed Long rather than long, so a missing code stays null instead of 0. A caller that
     * unboxes it, as in long c = getCode(), throws NullPointerException when it is null.
     */
    private Long Code;
    /**
     * Stored as a whole long with no decimal part; this class does not apply CurrencyDecimalCount
     * to it.
     */
    private long Credit;
    private long Debit;
    private String Email;
    private String EconomicCode;
    private String FamilyName;
    private String FileImage;
    private String Id;
    private String ImgAddress;
    private String MobileNo;
    private String Name;
    private String NationalCode;
    private String PostalCode;
    private String ProvinceCode;
    private String ProvinceName;
    /**
     * Free-text field; the spelling Summery is also used by its getter and setter.
     */
    private String Summery;
    private long TafsilCode;
    /**
     * Boxed like Code, so null and 0 stay distinct.
     */
    private Long TafsilGroupCode;
    private String TafsilGroupName;
    private String TafsilName;
    private String Tel;
    /**
     * Set and read only through set__RC and get__RC; defaults to 0.
     */
    private long __RC;
    private long AccountStatus;
    private long CurrencyCode;
    private String CurrencyName;
    /**
     * Kept as an int while the currency code is a long; reads 0 when unset.
     */
    private int CurrencyDecimalCount;
    /**
     * Six independent flags, one per numbered price list. Each defaults to false and is reached
     * through isHasPriceListN and setHasPriceListN.
     */
    private boolean HasPriceList1;
    private boolean HasPriceList2;
    private boolean HasPriceList3;
    private boolean HasPriceList4;
    private boolean HasPriceList5;
    private boolean HasPriceList6;
    /**
     * The Is-prefixed flags lose the prefix in their accessors. IsCustomer is read by isCustomer
     * and written by setCustomer, and the same holds for IsRealCustomer, IsSupplier, IsMarketer
     * and IsPersonnel.
     */
    private boolean IsCustomer;
    private boolean IsRealCustomer;
    private boolean IsSupplier;
    private boolean HasPicThumb;
    /**
     * Boxed, so "no limit set" (null) stays distinct from a limit of 0. The value is only stored
     * here and is never compared against Debit or Credit.
     */
    private Long MaxDebit;
    private boolean IsMarketer;
    private boolean IsPersonnel;
    private String CustomerBankNo;
    private String CustomerTypeName;
    private String CustomerGroupName;
    private long CustomerGroupCode;

    public long getAccountStatus() {
        return AccountStatus;
    }

    public String getAddress() {
        return Address;
    }

    public long getCityCode() {
        return CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    /**
     * May return null; see the Code field.
     */
    public Long getCode() {
        return Code;
    }

    public long getCredit() {
        return Credit;
    }

    public long getCurrencyCode() {
        return CurrencyCode;
    }

    public int getCurrencyDecimalCount() {
        return CurrencyDecimalCount;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getCustomerBankNo() {
        return CustomerBankNo;
    }

    public long getCustomerGroupCode() {
        return CustomerGroupCode;
    }

    public String getCustomerGroupName() {
        return CustomerGroupName;
    }

    public String getCustomerTypeName() {
        return CustomerTypeName;
    }

    public long getDebit() {
        return Debit;
    }

    public String getEconomicCode() {
        return EconomicCode;
    }

    public String getEmail() {
        return Email;
    }

    public String getFamilyName() {
        return FamilyName;
    }

    public String getFileImage() {
        return FileImage;
    }

    public String getId() {
        return Id;
    }

    public String getImgAddress() {
        return ImgAddress;
    }

    /**
     * Returns null, not 0, when no limit was set.
     */
    public Long getMaxDebit() {
        return MaxDebit;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getName() {
        return Name;
    }

    public String getNationalCode() {
        return NationalCode;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getSummery() {
        return Summery;
    }

    public long getTafsilCode() {
        return TafsilCode;
    }

    public Long getTafsilGroupCode() {
        return TafsilGroupCode;
    }

    public String getTafsilGroupName() {
        return TafsilGroupName;
    }

    public String getTafsilName() {
        return TafsilName;
    }

    public String getTel() {
        return Tel;
    }

    public long get__RC() {
        return __RC;
    }

    /**
     * JavaBeans-style boolean getter for IsCustomer, so bean introspection names this property
     * customer, not IsCustomer.
     */
    public boolean isCustomer() {
        return IsCustomer;
    }

    public boolean isHasPicThumb() {
        return HasPicThumb;
    }

    public boolean isHasPriceList1() {
        return HasPriceList1;
    }

    public boolean isHasPriceList2() {
        return HasPriceList2;
    }

    public boolean isHasPriceList3() {
        return HasPriceList3;
    }

    public boolean isHasPriceList4() {
        return HasPriceList4;
    }

    public boolean isHasPriceList5() {
        return HasPriceList5;
    }

    public boolean isHasPriceList6() {
        return HasPriceList6;
    }

    public boolean isMarketer() {
        return IsMarketer;
    }

    public boolean isPersonnel() {
        return IsPersonnel;
    }

    public boolean isRealCustomer() {
        return IsRealCustomer;
    }

    public boolean isSupplier() {
        return IsSupplier;
    }

    public void setAccountStatus(long accountStatus) {
        AccountStatus = accountStatus;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCityCode(long cityCode) {
        CityCode = cityCode;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    /**
     * Accepts null, which returns the code to its unset state.
     */
    public void setCode(Long code) {
        Code = code;
    }

    public void setCredit(long credit) {
        Credit = credit;
    }

    public void setCurrencyCode(long currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyDecimalCount(int currencyDecimalCount) {
        CurrencyDecimalCount = currencyDecimalCount;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public void setCustomer(boolean customer) {
        IsCustomer = customer;
    }

    public void setCustomerBankNo(String customerBankNo) {
        CustomerBankNo = customerBankNo;
    }

    public void setCustomerGroupCode(long customerGroupCode) {
        CustomerGroupCode = customerGroupCode;
    }

    public void setCustomerGroupName(String customerGroupName) {
        CustomerGroupName = customerGroupName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        CustomerTypeName = customerTypeName;
    }

    public void setDebit(long debit) {
        Debit = debit;
    }

    public void setEconomicCode(String economicCode) {
        EconomicCode = economicCode;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFamilyName(String familyName) {
        FamilyName = familyName;
    }

    public void setFileImage(String fileImage) {
        FileImage = fileImage;
    }

    public void setHasPicThumb(boolean hasPicThumb) {
        HasPicThumb = hasPicThumb;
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

    public void setId(String id) {
        Id = id;
    }

    public void setImgAddress(String imgAddress) {
        ImgAddress = imgAddress;
    }

    public void setMarketer(boolean marketer) {
        IsMarketer = marketer;
    }

    public void setMaxDebit(Long maxDebit) {
        MaxDebit = maxDebit;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNationalCode(String nationalCode) {
        NationalCode = nationalCode;
    }

    public void setPersonnel(boolean personnel) {
        IsPersonnel = personnel;
    }

    public void setPostalCode(String postalCode) {
        PostalCode = postalCode;
    }

    public void setProvinceCode(String provinceCode) {
        ProvinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setRealCustomer(boolean realCustomer) {
        IsRealCustomer = realCustomer;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setSupplier(boolean supplier) {
        IsSupplier = supplier;
    }

    public void setTafsilCode(long tafsilCode) {
        TafsilCode = tafsilCode;
    }

    public void setTafsilGroupCode(Long tafsilGroupCode) {
        TafsilGroupCode = tafsilGroupCode;
    }

    public void setTafsilGroupName(String tafsilGroupName) {
        TafsilGroupName = tafsilGroupName;
    }

    public void setTafsilName(String tafsilName) {
        TafsilName = tafsilName;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    /**
     * The parameter is named rc, but the assignment still targets __RC.
     */
    public void set__RC(long rc) {
        __RC = rc;
    }
}
