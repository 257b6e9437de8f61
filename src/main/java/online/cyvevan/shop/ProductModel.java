/*
 * Describes one product record: identity and group, sale and buy prices, unit and tax settings,
 * barcodes, stores, second units, part properties, ordering counts and flags for shop listing,
 * services, returns and sales. Most members are plain getters and setters; the barcode type is
 * stored as an int code, exposed as an EnumLookup.BarcodeType and writable in either form. Lists
 * are kept by reference, so a caller that changes a list after setting it changes this product
 * too.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.ProductPartPropertyName;

@Keep
public class ProductModel implements Serializable {
    private long Code;
    /**
     * Boxed so it can be absent; setCodeGroup takes a primitive long, so once that setter has run
     * this field can no longer be null.
     */
    private Long CodeGroup;
    private String NameGroup;
    private String Id;
    private String Name;
    /**
     * SalePrice and BuyPrice are boxed and may be null, while UnitCode and TaxTypeCode are
     * primitives that read 0 when unset.
     */
    private Long SalePrice;
    private Long BuyPrice;
    private long UnitCode;
    private String UnitName;
    private long TaxTypeCode;
    private String TaxTypeName;
    private boolean TaxInPrice;
    /**
     * An int here but a nullable Long in ProductPriceModel, so copying a value from there into
     * this field needs a null check.
     */
    private int UnitDecimalCount;
    private String Summery;
    /**
     * Raw barcode type code; getBarcodeType maps it through EnumLookup.findBarcodeTypeByCode, and
     * either setBarcodeType overload writes it.
     */
    private int BarcodeType;
    /**
     * isInEShop and setInEShop drop the Is prefix of this field, as isServices and setServices do
     * for IsServices.
     */
    private boolean IsInEShop;
    private boolean IsServices;
    private boolean HasPicThumb;
    /**
     * Barcodes, Stores and SecondUnits start null, unlike ProductPriceModel, whose constructor
     * creates an empty barcode list.
     */
    private List<BarcodeModel> Barcodes;
    private List<StoreModel> Stores;
    private String StateSerial;
    private String FileImage;
    private List<LinkKalaUnitModel> SecondUnits;
    private String Made;
    private String Shelf;
    private ProductPartPropertyName ProductPartPropertyName;
    private String Model;
    private boolean CanReturn;
    private boolean CanSale;
    /**
     * The three order counts are independent; no relation between the alarm, default and max
     * values is enforced here.
     */
    private long OrderCountAlarm;
    private long OrderCountDefault;
    private long OrderCountMax;

    /**
     * An int here but a long in PriceViewModel.
     */
    private int __RC;

    /**
     * Leaves every field at its Java default: null for strings, boxed numbers and lists, 0 for
     * primitive numbers and false for flags.
     */
    public ProductModel() {
    }

    public EnumLookup.BarcodeType getBarcodeType() {
        // Converts the stored int on every call, so a later setBarcodeType(int) changes what this
        // returns at once.
        return EnumLookup.findBarcodeTypeByCode(BarcodeType);
    }

    public List<BarcodeModel> getBarcodes() {
        return Barcodes;
    }

    public Long getBuyPrice() {
        return BuyPrice;
    }

    public long getCode() {
        return Code;
    }

    /**
     * CodeGroup is a nullable Long but this returns long, so calling it before CodeGroup is set
     * returns 0, the same default as the other unset long fields.
     */
    public long getCodeGroup() {
        return CodeGroup == null ? 0L : CodeGroup;
    }

    public String getFileImage() {
        return FileImage;
    }

    public String getId() {
        return Id;
    }

    public String getMade() {
        return Made;
    }

    public String getModel() {
        return Model;
    }

    public String getName() {
        return Name;
    }

    public String getNameGroup() {
        return NameGroup;
    }

    public long getOrderCountAlarm() {
        return OrderCountAlarm;
    }

    public long getOrderCountDefault() {
        return OrderCountDefault;
    }

    public long getOrderCountMax() {
        return OrderCountMax;
    }

    public ProductPartPropertyName getProductPartPropertyName() {
        return ProductPartPropertyName;
    }

    public Long getSalePrice() {
        return SalePrice;
    }

    public List<LinkKalaUnitModel> getSecondUnits() {
        return SecondUnits;
    }

    public String getShelf() {
        return Shelf;
    }

    public String getStateSerial() {
        return StateSerial;
    }

    public List<StoreModel> getStores() {
        return Stores;
    }

    public String getSummery() {
        return Summery;
    }

    public long getTaxTypeCode() {
        return TaxTypeCode;
    }

    public String getTaxTypeName() {
        return TaxTypeName;
    }

    public long getUnitCode() {
        return UnitCode;
    }

    public int getUnitDecimalCount() {
        return UnitDecimalCount;
    }

    public String getUnitName() {
        return UnitName;
    }

    public int get__RC() {
        return __RC;
    }

    public boolean isCanReturn() {
        return CanReturn;
    }

    public boolean isCanSale() {
        return CanSale;
    }

    public boolean isHasPicThumb() {
        return HasPicThumb;
    }

    public boolean isInEShop() {
        return IsInEShop;
    }

    public boolean isServices() {
        return IsServices;
    }

    public boolean isTaxInPrice() {
        return TaxInPrice;
    }

    public void setBarcodeType(int barcodeType) {
        // Stores the code as given, with no check that EnumLookup knows it.
        BarcodeType = barcodeType;
    }

    public void setBarcodes(List<BarcodeModel> barcodes) {
        this.Barcodes = barcodes;
    }

    public void setBuyPrice(Long buyPrice) {
        BuyPrice = buyPrice;
    }

    public void setCanReturn(boolean canReturn) {
        CanReturn = canReturn;
    }

    public void setCanSale(boolean canSale) {
        CanSale = canSale;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCodeGroup(long codeGroup) {
        // Autoboxes the argument, so after this call getCodeGroup returns the value given instead
        // of its 0 fallback.
        CodeGroup = codeGroup;
    }

    public void setFileImage(String fileImage) {
        FileImage = fileImage;
    }

    public void setHasPicThumb(boolean hasPicThumb) {
        HasPicThumb = hasPicThumb;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setInEShop(boolean inEShop) {
        IsInEShop = inEShop;
    }

    public void setMade(String made) {
        Made = made;
    }

    public void setModel(String model) {
        Model = model;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNameGroup(String nameGroup) {
        NameGroup = nameGroup;
    }

    public void setOrderCountAlarm(long orderCountAlarm) {
        OrderCountAlarm = orderCountAlarm;
    }

    public void setOrderCountDefault(long orderCountDefault) {
        OrderCountDefault = orderCountDefault;
    }

    public void setOrderCountMax(long orderCountMax) {
        OrderCountMax = orderCountMax;
    }

    public void setProductPartPropertyName(online.cyvevan.ProductPartPropertyName productPartPropertyName) {
        ProductPartPropertyName = productPartPropertyName;
    }

    public void setSalePrice(Long salePrice) {
        SalePrice = salePrice;
    }

    public void setSecondUnits(List<LinkKalaUnitModel> secondUnits) {
        SecondUnits = secondUnits;
    }

    public void setServices(boolean services) {
        IsServices = services;
    }

    public void setShelf(String shelf) {
        Shelf = shelf;
    }

    public void setStateSerial(String stateSerial) {
        StateSerial = stateSerial;
    }

    public void setStores(List<StoreModel> stores) {
        Stores = stores;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setTaxInPrice(boolean taxInPrice) {
        TaxInPrice = taxInPrice;
    }

    public void setTaxTypeCode(long taxTypeCode) {
        TaxTypeCode = taxTypeCode;
    }

    public void setTaxTypeName(String taxTypeName) {
        TaxTypeName = taxTypeName;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }

    public void setUnitDecimalCount(int unitDecimalCount) {
        UnitDecimalCount = unitDecimalCount;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public void set__RC(int _RC) {
        __RC = _RC;
    }

    public void setBarcodeType(EnumLookup.BarcodeType barcodeType) {
        // Keeps only the enum's code; passing null throws NullPointerException at getCode(), and
        // getBarcodeType later maps the code back through EnumLookup.
        BarcodeType = barcodeType.getCode();
    }
}
