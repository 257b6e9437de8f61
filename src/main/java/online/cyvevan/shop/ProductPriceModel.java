/*
 * Represents a product priced for a sale line: catalogue data, prices, discount, tax and toll,
 * stock and units, barcodes and second units, plus line values such as count, description, barcode
 * found status and tax, toll and total amounts. Discount type and tax type are stored as int codes
 * and exposed as EnumLookup enums. clone gives a shallow copy, so a copied line can change its own
 * count and totals while sharing the original's lists. No method here calculates anything; every
 * line amount is set from outside.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class ProductPriceModel implements Serializable, Cloneable {
    private long Code;
    private Long CodePart;
    private String Id;
    private String Name;
    private String StateSerial;
    private String StateSerialName;
    private String DiscountName;
    private int DiscountType;
    private Long SalePrice;
    /**
     * SalePrice, Discount, BuyPrice, CodePart, ArticleBaseCode and UnitDecimalCount are boxed and
     * may be null; unboxing one into a primitive without a check throws NullPointerException.
     */
    private Long Discount;
    /**
     * Tax and Toll are primitive longs, yet getTax and getToll return Long: those getters autobox
     * and never return null, while setTax and setToll unbox their Long argument, so passing null
     * throws NullPointerException.
     */
    private long Tax;
    private long Toll;
    private Long BuyPrice;
    private long Stock;
    private long UnitCode;
    private String UnitName;
    private Long UnitDecimalCount;
    private boolean TaxInPrice;
    /**
     * Raw tax type code, read and written only as an EnumLookup.TaxType through getTaxType and
     * setTaxType.
     */
    private int TaxTypeCode;
    /**
     * RemainAmount and OrderCountAlarm are floats, so they hold fractional amounts but only about
     * seven significant digits.
     */
    private float RemainAmount;
    private float OrderCountAlarm;
    private List<BarcodeModel> Barcodes;
    private List<ProductUnitPriceModel> SecondUnits;
    private Long ArticleBaseCode;
    private boolean IsWeightBarcode;
    private List<ProductDiscountModel> DiscountList;
    /**
     * Boxed Boolean with three states, null when never set, true or false; isManualNoTax returns
     * it as is, so using it directly in an if throws NullPointerException while it is still null.
     */
    private Boolean manualNoTax;

    /**
     * The lowercase fields from here down hold per-line values; nothing in this class derives
     * sumPrice, productTax, productToll, productTaxToll or totalPrice from count and prices, so
     * code that changes one must update the others itself.
     */
    private double count;
    private long sumPrice;
    private String description;
    private int barcodeFoundStatus;
    private long productTax;
    private long productToll;
    private long productTaxToll;
    private long totalPrice;

    public ProductPriceModel() {
        // Starts with an empty barcode list, so getBarcodes returns a list rather than null until
        // setBarcodes replaces it.
        Barcodes = new ArrayList<>();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field as is, so the copy shares the Barcodes, SecondUnits and
        // DiscountList lists with the original: adding a barcode to one shows in both, while
        // changing count or totalPrice on one does not. Because the class implements Cloneable,
        // this call does not throw CloneNotSupportedException.
        return super.clone();
    }

    public Long getArticleBaseCode() {
        return ArticleBaseCode;
    }

    public int getBarcodeFoundStatus() {
        return barcodeFoundStatus;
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

    public Long getCodePart() {
        return CodePart;
    }

    public double getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public Long getDiscount() {
        return Discount;
    }

    public List<ProductDiscountModel> getDiscountList() {
        return DiscountList;
    }

    public String getDiscountName() {
        return DiscountName;
    }

    public EnumLookup.DiscountType getDiscountType() {
        // Maps the stored int on each call; DiscountType starts at 0, so before any
        // setDiscountType call this returns whatever EnumLookup.findDiscountTypeByCode gives for
        // 0.
        return EnumLookup.findDiscountTypeByCode(DiscountType);
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public float getOrderCountAlarm() {
        return OrderCountAlarm;
    }

    public long getProductTax() {
        return productTax;
    }

    public long getProductTaxToll() {
        return productTaxToll;
    }

    public long getProductToll() {
        return productToll;
    }

    public float getRemainAmount() {
        return RemainAmount;
    }

    public Long getSalePrice() {
        return SalePrice;
    }

    public List<ProductUnitPriceModel> getSecondUnits() {
        return SecondUnits;
    }

    public String getStateSerial() {
        return StateSerial;
    }

    public String getStateSerialName() {
        return StateSerialName;
    }

    public long getStock() {
        return Stock;
    }

    public long getSumPrice() {
        return sumPrice;
    }

    public Long getTax() {
        return Tax;
    }

    public EnumLookup.TaxType getTaxType() {
        return EnumLookup.findTaxTypeByCode(TaxTypeCode);
    }

    public Long getToll() {
        return Toll;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getUnitCode() {
        return UnitCode;
    }

    public Long getUnitDecimalCount() {
        return UnitDecimalCount;
    }

    public String getUnitName() {
        return UnitName;
    }

    public Boolean isManualNoTax() {
        return manualNoTax;
    }

    public boolean isTaxInPrice() {
        return TaxInPrice;
    }

    public boolean isWeightBarcode() {
        return IsWeightBarcode;
    }

    public void setArticleBaseCode(Long articleBaseCode) {
        ArticleBaseCode = articleBaseCode;
    }

    public void setBarcodeFoundStatus(int barcodeFoundStatus) {
        this.barcodeFoundStatus = barcodeFoundStatus;
    }

    public void setBarcodes(List<BarcodeModel> Barcodes) {
        this.Barcodes = Barcodes;
    }

    public void setBuyPrice(Long buyPrice) {
        BuyPrice = buyPrice;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setCodePart(Long codePart) {
        CodePart = codePart;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(Long discount) {
        Discount = discount;
    }

    public void setDiscountList(List<ProductDiscountModel> discountList) {
        DiscountList = discountList;
    }

    public void setDiscountName(String discountName) {
        DiscountName = discountName;
    }

    public void setDiscountType(EnumLookup.DiscountType discountType) {
        // Keeps only the enum's code; a null argument throws NullPointerException at getCode().
        DiscountType = discountType.getCode();
    }

    public void setId(String id) {
        Id = id;
    }

    public void setManualNoTax(Boolean manualNoTax) {
        this.manualNoTax = manualNoTax;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrderCountAlarm(long orderCountAlarm) {
        // The long is widened to float, which is exact only up to 16,777,216 (2^24); for example
        // 16,777,217 is stored as 16,777,216.
        OrderCountAlarm = orderCountAlarm;
    }

    public void setProductTax(long productTax) {
        this.productTax = productTax;
    }

    public void setProductTaxToll(long productTaxToll) {
        this.productTaxToll = productTaxToll;
    }

    public void setProductToll(long productToll) {
        this.productToll = productToll;
    }

    public void setRemainAmount(float remainAmount) {
        RemainAmount = remainAmount;
    }

    public void setSalePrice(Long salePrice) {
        SalePrice = salePrice;
    }

    public void setSecondUnits(List<ProductUnitPriceModel> secondUnits) {
        SecondUnits = secondUnits;
    }

    public void setStateSerial(String stateSerial) {
        StateSerial = stateSerial;
    }

    public void setStateSerialName(String stateSerialName) {
        StateSerialName = stateSerialName;
    }

    public void setStock(long stock) {
        Stock = stock;
    }

    public void setSumPrice(long sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setTax(Long tax) {
        Tax = tax;
    }

    public void setTaxInPrice(boolean taxInPrice) {
        TaxInPrice = taxInPrice;
    }

    public void setTaxType(EnumLookup.TaxType taxType) {
        // Same pattern as setDiscountType: only the code is kept, and a null argument throws
        // NullPointerException.
        TaxTypeCode = taxType.getCode();
    }

    public void setToll(Long toll) {
        Toll = toll;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }

    public void setUnitDecimalCount(Long unitDecimalCount) {
        UnitDecimalCount = unitDecimalCount;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public void setWeightBarcode(boolean weightBarcode) {
        IsWeightBarcode = weightBarcode;
    }
}
