/*
 * Holds the header values of a sale document: customer, currency, store, numbering, sale system,
 * marketer and totals. Fields start with fixed defaults, namely CustomerCode 3, CurrencyRate 1,
 * and -1 for FactorSerial, DocumentTypeCode and StoreCode, so an untouched header carries those
 * values rather than zeros or nulls. Callers fill it field by field through setters. SumDiscount,
 * SumValueAdded, DeviceName and IsCertain have getters but no setters, so they keep their defaults
 * unless set reflectively.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SaleDocumentHeaderModel implements Serializable
{
    /**
     * Boxed Long and Integer fields start as null and their getters return null until set;
     * unboxing them into primitives then throws NullPointerException.
     */
    private Long BaseDocumentCode;
    private Long CurrencyCode;
    private Long Customer2Code;
    private String CustomerDesc;
    private String CustomerFullName;
    private String DeviceName;
    private String DocumentTypeName;
    private Integer DocumentTypeParentCode;
    private String EtcTel;
    private String FactorDatePersian;
    private Long FactorNumber;
    private String FactorTypeName;
    /**
     * Starts at -1 instead of null, so getFactorSerial returns -1 until set; passing null to
     * setFactorSerial replaces it with null.
     */
    private Long FactorSerial = -1l;
    private String FactorTime;
    private boolean IsCertain;
    private Long MarketerCode;
    /**
     * Plain flag, false until setNumberingSave is called; nothing in this class acts on it.
     */
    private boolean NumberingSave;
    private Long PosSystemCode;
    private String ProductDeliveryAddress;
    private Integer SaleSystemCode;
    private Integer SaleSystemParentCode;
    private Long ShoppingCenterCode;
    /**
     * Totals are longs holding whole amounts; SumPrice and SumNetPrice have setters, while
     * SumDiscount and SumValueAdded have only getters.
     */
    private long SumDiscount;
    private long SumNetPrice;
    private long SumPrice;
    private long SumValueAdded;
    private String Summery;
    private Long ToStoreCode;
    private String UserNameInsertDocument;

    /**
     * Starts at -1; it is written by setDocumentType, not by a method named setDocumentTypeCode,
     * so look for that name when tracing updates.
     */
    private Integer DocumentTypeCode = -1;
    /**
     * Year has no accessor, while currentYear has both a getter and a setter; they are separate
     * values.
     */
    private long Year;
    private long currentYear;
    /**
     * Defaults to 3 and is a primitive long, so getCustomerCode never returns null and returns 3
     * until setCustomerCode is called.
     */
    private long CustomerCode = 3l;
    /**
     * Integer starting at -1; setStoreCode accepts null, after which getStoreCode returns null.
     */
    private Integer StoreCode = -1;
    /**
     * A long starting at 1, so only whole rates can be held, and an unset header returns 1 from
     * getCurrencyRate.
     */
    private long CurrencyRate = 1l;


    /**
     * No-argument constructor; the field initialisers run as part of it and give the defaults
     * above.
     */
    public SaleDocumentHeaderModel() {
    }

    public Long getBaseDocumentCode() {
        return BaseDocumentCode;
    }

    public Long getCurrencyCode() {
        return CurrencyCode;
    }

    public long getCurrencyRate() {
        return CurrencyRate;
    }

    public long getCurrentYear() {
        return currentYear;
    }

    public Long getCustomer2Code() {
        return Customer2Code;
    }

    public long getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerDesc() {
        return CustomerDesc;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public Integer getDocumentTypeCode() {
        return DocumentTypeCode;
    }

    public String getDocumentTypeName() {
        return DocumentTypeName;
    }

    public Integer getDocumentTypeParentCode() {
        return DocumentTypeParentCode;
    }

    public String getEtcTel() {
        return EtcTel;
    }

    public String getFactorDatePersian() {
        return FactorDatePersian;
    }

    public Long getFactorNumber() {
        return FactorNumber;
    }

    public Long getFactorSerial() {
        return FactorSerial;
    }

    public String getFactorTime() {
        return FactorTime;
    }

    public Long getMarketerCode() {
        return MarketerCode;
    }




    public Long getPosSystemCode() {
        return PosSystemCode;
    }

    public String getProductDeliveryAddress() {
        return ProductDeliveryAddress;
    }

    public Integer getSaleSystemCode() {
        return SaleSystemCode;
    }

    public Integer getSaleSystemParentCode() {
        return SaleSystemParentCode;
    }

    public Long getShoppingCenterCode() {
        return ShoppingCenterCode;
    }

    public Integer getStoreCode() {
        return StoreCode;
    }

    public long getSumDiscount() {
        return SumDiscount;
    }

    public long getSumNetPrice() {
        return SumNetPrice;
    }

    public long getSumPrice() {
        return SumPrice;
    }

    public long getSumValueAdded() {
        return SumValueAdded;
    }

    public String getSummery() {
        return Summery;
    }

    public Long getToStoreCode() {
        return ToStoreCode;
    }

    public String getUserNameInsertDocument() {
        return UserNameInsertDocument;
    }

    public boolean isCertain() {
        return IsCertain;
    }

    public boolean isNumberingSave() {
        return NumberingSave;
    }

    public void setBaseDocumentCode(Long baseDocumentCode) {
        BaseDocumentCode = baseDocumentCode;
    }

    public void setCurrencyCode(Long currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyRate(long currencyRate) {
        CurrencyRate = currencyRate;
    }

    public void setCurrentYear(long currentYear) {
        this.currentYear = currentYear;
    }

    public void setCustomer2Code(Long customer2Code) {
        Customer2Code = customer2Code;
    }

    public void setCustomerCode(long customerCode) {
        CustomerCode = customerCode;
    }

    public void setCustomerDesc(String customerDesc) {
        CustomerDesc = customerDesc;
    }

    /**
     * Sets DocumentTypeCode, the value getDocumentTypeCode returns; a null argument replaces the
     * -1 default with null.
     */
    public void setDocumentType(Integer documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }

    public void setDocumentTypeName(String documentTypeName) {
        DocumentTypeName = documentTypeName;
    }

    public void setDocumentTypeParentCode(Integer documentTypeParentCode) {
        DocumentTypeParentCode = documentTypeParentCode;
    }

    public void setEtcTel(String etcTel) {
        EtcTel = etcTel;
    }

    public void setFactorDatePersian(String factorDatePersian) {
        FactorDatePersian = factorDatePersian;
    }

    public void setFactorNumber(Long factorNumber) {
        FactorNumber = factorNumber;
    }

    public void setFactorSerial(Long factorSerial) {
        FactorSerial = factorSerial;
    }

    public void setFactorTime(String factorTime) {
        FactorTime = factorTime;
    }

    public void setMarketerCode(Long marketerCode) {
        MarketerCode = marketerCode;
    }

    public void setNumberingSave(boolean numberingSave) {
        NumberingSave = numberingSave;
    }



    public void setPosSystemCode(Long posSystemCode) {
        PosSystemCode = posSystemCode;
    }

    public void setProductDeliveryAddress(String productDeliveryAddress) {
        ProductDeliveryAddress = productDeliveryAddress;
    }

    public void setSaleSystemCode(Integer saleSystemCode) {
        SaleSystemCode = saleSystemCode;
    }

    public void setSaleSystemParentCode(Integer saleSystemParentCode) {
        SaleSystemParentCode = saleSystemParentCode;
    }

    public void setShoppingCenterCode(Long shoppingCenterCode) {
        ShoppingCenterCode = shoppingCenterCode;
    }

    /**
     * Takes an Integer while ToStoreCode is a Long, so the two store codes use different boxed
     * types.
     */
    public void setStoreCode(Integer storeCode) {
        StoreCode = storeCode;
    }

    public void setSumNetPrice(long sumNetPrice) {
        SumNetPrice = sumNetPrice;
    }

    public void setSumPrice(long sumPrice) {
        SumPrice = sumPrice;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setToStoreCode(Long toStoreCode) {
        ToStoreCode = toStoreCode;
    }
}
