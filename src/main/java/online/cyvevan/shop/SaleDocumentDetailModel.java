/*
 * Holds a sale document as a read-mostly record: customer and second customer, marketer, store,
 * currency, totals, dates, state flags and row markers. Almost every field has only a getter; the
 * six setters cover EtcTel, FactorDatePersian, FactorNumber, FactorSerial, FactorTime and
 * SaleSystemCode, so other fields are filled only reflectively, for example through Java
 * deserialization since the class is Serializable. Two getters do more than return a field:
 * getFactorTypeParent and getSaleSystem turn stored integer codes into EnumLookup values. All
 * money totals are longs, so they hold whole amounts only.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;

@Keep
public class SaleDocumentDetailModel implements Serializable
{

    private long AccDocumentCode;
    private long BranchCode;
    private String ConfirmStateName;
    private int CountDetail;
    private int CountNoRial;
    private long CurrencyCode;
    /**
     * The decimal count is an int and the rate a float; neither is applied to the long totals
     * anywhere in this class.
     */
    private int CurrencyDecimalCount;
    private String CurrencyName;
    private float CurrencyRate;
    /**
     * The second customer's code and name are held as separate fields next to the main
     * CustomerCode and CustomerName.
     */
    private long Customer2Code;
    private String Customer2Name;
    private String CustomerAddress;
    private long CustomerCode;
    private String CustomerDesc;
    private String CustomerEmail;
    private String CustomerFirstName;
    private String CustomerLastName;
    /**
     * Two further customer codes held as longs with getters only; when unset, they read as 0.
     */
    private long CustomerMoainCode;
    private String CustomerMobile;
    private String CustomerName;
    private String CustomerNameWithDesc;
    private long CustomerTafsilCode;
    private String CustomerTypeName;
    private String DocumentTypeName;
    private String DocumentTypeSummery;
    private String EtcTel;
    private String FactorDate;
    /**
     * Dates and times are kept as strings; nothing here parses or compares them, so their format
     * is whatever was stored.
     */
    private String FactorDatePersian;
    private String FactorDeliveryAddress;
    private String FactorEditDate;
    private String FactorEditDateLocal;
    private String FactorEditTime;
    private long FactorNumber;
    private String FactorRegDate;
    private String FactorRegDateLocal;
    private long FactorSerial;
    /**
     * Stored as a primitive int; getFactorState boxes it to Integer, so that getter never returns
     * null and an unset state reads as 0.
     */
    private int FactorState;
    private String FactorTime;
    /**
     * Boxed Integer that may be null; it has no getter of its own and is read only through
     * getFactorTypeParent.
     */
    private Integer FactorTypeParentCode;
    private long FixedPrice;
    private long GhT_In;
    private long GhT_Out;
    private long MarketerCode;
    private String MarketerName;
    private long MarketerPrice;
    private String ProductDeliveryAddress;
    /**
     * SaleSystemCode has its own getter and setter, while SaleSystemParentCode has neither and is
     * read only by getSaleSystem.
     */
    private Integer SaleSystemCode;
    private Integer SaleSystemParentCode;
    /**
     * Boxed Long that may be null, unlike the primitive long codes, which default to 0.
     */
    private Long ShoppingCenterCode;
    private String ShoppingCenterName;
    private long StateInOut;
    private String StateName;
    private long StoreCode;
    private String StoreName;
    /**
     * These totals are returned as stored; nothing in this class sums, checks or recalculates them
     * against each other.
     */
    private long SumDiscountDetail;
    private long SumPriceIn;
    private long SumPriceInOut;
    private long SumPriceOut;
    private long SumTaxDetail;
    private long SumTollDetail;
    private long SumValueAdded;
    private String Summery;
    private String Supplier;
    private long TotalPrice;
    private long TotalPriceIn;
    private long TotalPriceOut;
    private String UserNameInsertDocument;
    private int Year;
    private boolean CanSubmitDocument;
    /**
     * Row markers with getters only; __RC is a long while __RowNo_ is an int.
     */
    private long __RC;
    private int __RowNo_;
    /**
     * The lower-case isConfirm field is read by isConfirm(); the other flags use capitalised
     * names, and all of them default to false.
     */
    private boolean isConfirm;
    private boolean IsBaseCurrency;
    private boolean IsCertain;
    private boolean IsInvalid;
    private boolean IsEffectInventory;
    private long PosSystemCode;





    public long getAccDocumentCode() {
        return AccDocumentCode;
    }

    public long getBranchCode() {
        return BranchCode;
    }

    public String getConfirmStateName() {
        return ConfirmStateName;
    }

    public int getCountDetail() {
        return CountDetail;
    }

    public int getCountNoRial() {
        return CountNoRial;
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

    public float getCurrencyRate() {
        return CurrencyRate;
    }

    public long getCustomer2Code() {
        return Customer2Code;
    }

    public String getCustomer2Name() {
        return Customer2Name;
    }

    public String getCustomerAddress() {
        return CustomerAddress;
    }

    public long getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerDesc() {
        return CustomerDesc;
    }

    public String getCustomerEmail() {
        return CustomerEmail;
    }

    public String getCustomerFirstName() {
        return CustomerFirstName;
    }

    public String getCustomerLastName() {
        return CustomerLastName;
    }

    public long getCustomerMoainCode() {
        return CustomerMoainCode;
    }

    public String getCustomerMobile() {
        return CustomerMobile;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getCustomerNameWithDesc() {
        return CustomerNameWithDesc;
    }

    public long getCustomerTafsilCode() {
        return CustomerTafsilCode;
    }

    public String getCustomerTypeName() {
        return CustomerTypeName;
    }

    public String getDocumentTypeName() {
        return DocumentTypeName;
    }

    public String getDocumentTypeSummery() {
        return DocumentTypeSummery;
    }

    public String getEtcTel() {
        return EtcTel;
    }

    public String getFactorDate() {
        return FactorDate;
    }

    public String getFactorDatePersian() {
        return FactorDatePersian;
    }

    public String getFactorDeliveryAddress() {
        return FactorDeliveryAddress;
    }

    public String getFactorEditDate() {
        return FactorEditDate;
    }

    public String getFactorEditDateLocal() {
        return FactorEditDateLocal;
    }

    public String getFactorEditTime() {
        return FactorEditTime;
    }

    public long getFactorNumber() {
        return FactorNumber;
    }

    public String getFactorRegDateLocal() {
        return FactorRegDateLocal;
    }

    public long getFactorSerial() {
        return FactorSerial;
    }

    public Integer getFactorState() {
        return FactorState;
    }

    public String getFactorTime() {
        return FactorTime;
    }

    /**
     * Looks up the factor type for the stored parent code through EnumLookup.findFactorTypeByCode
     * on every call; the result for a null or unknown code depends on that method.
     */
    public EnumLookup.FactorType getFactorTypeParent() {
        return EnumLookup.findFactorTypeByCode(FactorTypeParentCode);
    }

    public long getFixedPrice() {
        return FixedPrice;
    }

    public long getGhT_In() {
        return GhT_In;
    }

    public long getGhT_Out() {
        return GhT_Out;
    }

    public long getMarketerCode() {
        return MarketerCode;
    }

    public String getMarketerName() {
        return MarketerName;
    }

    public long getMarketerPrice() {
        return MarketerPrice;
    }

    public String getProductDeliveryAddress() {
        return ProductDeliveryAddress;
    }


    /**
     * Uses SaleSystemParentCode, not SaleSystemCode, as the lookup key, so setSaleSystemCode has
     * no effect on the channel returned here.
     */
    public EnumLookup.SalesChannel getSaleSystem() {
        return EnumLookup.findSalesChannelByCode(SaleSystemParentCode);
    }


    public Integer getSaleSystemCode() {
        return SaleSystemCode;
    }

    public Long getShoppingCenterCode() {
        return ShoppingCenterCode;
    }

    public String getShoppingCenterName() {
        return ShoppingCenterName;
    }

    public long getStateInOut() {
        return StateInOut;
    }

    public String getStateName() {
        return StateName;
    }

    public long getStoreCode() {
        return StoreCode;
    }

    public String getStoreName() {
        return StoreName;
    }

    public long getSumDiscountDetail() {
        return SumDiscountDetail;
    }

    public long getSumPriceIn() {
        return SumPriceIn;
    }

    public long getSumPriceInOut() {
        return SumPriceInOut;
    }

    public long getSumPriceOut() {
        return SumPriceOut;
    }

    public long getSumTaxDetail() {
        return SumTaxDetail;
    }

    public long getSumTollDetail() {
        return SumTollDetail;
    }

    public long getSumValueAdded() {
        return SumValueAdded;
    }

    public String getSummery() {
        return Summery;
    }

    public String getSupplier() {
        return Supplier;
    }

    public long getTotalPrice() {
        return TotalPrice;
    }

    public long getTotalPriceIn() {
        return TotalPriceIn;
    }

    public long getTotalPriceOut() {
        return TotalPriceOut;
    }

    public String getUserNameInsertDocument() {
        return UserNameInsertDocument;
    }

    public int getYear() {
        return Year;
    }

    /**
     * Each boolean getter returns its flag as stored; none is derived from other fields.
     */
    public boolean isBaseCurrency() {
        return IsBaseCurrency;
    }

    public boolean isCanSubmitDocument() {
        return CanSubmitDocument;
    }

    public boolean isCertain() {
        return IsCertain;
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    public boolean isEffectInventory() {
        return IsEffectInventory;
    }

    public boolean isInvalid() {
        return IsInvalid;
    }

    public long get__RC() {
        return __RC;
    }

    public int get__RowNo_() {
        return __RowNo_;
    }



    public void setEtcTel(String etcTel) {
        EtcTel = etcTel;
    }

    public void setFactorDatePersian(String factorDatePersian) {
        FactorDatePersian = factorDatePersian;
    }

    /**
     * The number, serial and time setters overwrite the stored values directly, with no range or
     * format check.
     */
    public void setFactorNumber(long factorNumber) {
        FactorNumber = factorNumber;
    }

    public void setFactorSerial(long factorSerial) {
        FactorSerial = factorSerial;
    }

    public void setFactorTime(String factorTime) {
        FactorTime = factorTime;
    }

    /**
     * Accepts null because the field is a boxed Integer; getSaleSystem is unaffected, since it
     * reads SaleSystemParentCode.
     */
    public void setSaleSystemCode(Integer saleSystemCode) {
        SaleSystemCode = saleSystemCode;
    }
}
