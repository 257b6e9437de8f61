/*
 * A mutable, serializable holder for one product's pricing, stock and display data: sale and buy
 * prices, discount details, tax and toll amounts, barcodes, unit information, alternate units (as
 * ProductUnitPrice entries) and a thumbnail. Nearly every member is a plain getter or setter, so
 * values are filled in from outside field by field. There are two pieces of logic. The first is
 * clone, which makes a shallow copy. The second is toProductModel, which copies a subset of the
 * fields into a new ProductModel and needs several boxed fields to be non-null before it is
 * called.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keep stops R8/ProGuard shrinking from removing or renaming this class and its members during
 * minification.
 */
@Keep
public class ProductPrice implements Serializable, Cloneable {
    /**
     * Starts as an empty list rather than null, because toProductModel calls size() on it; passing
     * null to setBarcodes would make that call throw.
     */
    private List<Barcode> Barcodes = new ArrayList<>();
    /**
     * Boxed, so it can be null; toProductModel unboxes SalePrice, BuyPrice and Discount and throws
     * NullPointerException if any of them is still null.
     */
    private Long SalePrice;
    private Long Discount;
    private String DiscountName;
    /**
     * Toll and Tax are primitive and default to 0, while their getters return Long through
     * autoboxing; those getters therefore never return null.
     */
    private long Toll;
    private long Tax;
    private Long BuyPrice;
    /**
     * productToll, productTax, productTaxToll, totalPrice and sumPrice only hold what their
     * setters store; nothing in this class computes them from the price, tax or count.
     */
    private long productToll;
    private long productTax;
    private long productTaxToll;
    private long totalPrice;
    private long UnitCode;
    private String UnitName;
    private String Name;
    private long Code;
    private Long ArticleBaseCode;
    private boolean IsWeightBarcode;
    private Long CodePart;
    private String StateSerialName;
    private String StateSerial;
    private int barcodeFoundStatus;
    private boolean TaxInPrice;
    private Long UnitDecimalCount;
    private byte[] thumbnail;
    /**
     * A double, so fractional quantities are kept; toProductModel passes it through unchanged.
     */
    private double count;
    private List<ProductDiscount> DiscountList;
    private String description;
    private String Id;
    private long sumPrice;
    private float RemainAmount;
    private float OrderCountAlarm;
    private long Stock;
    private int DiscountType;
    /**
     * A boxed Boolean with three states (null, true, false); the value isManualNoTax returns must
     * be null-checked before it is unboxed.
     */
    private Boolean manualNoTax;
    /**
     * Unlike Barcodes, this list starts as null until setSecondUnits is called.
     */
    private List<ProductUnitPrice> SecondUnits;
    private int TaxTypeCode;


    public ProductPrice() {
    }


    /**
     * Object.clone copies the field values only, so the copy shares its Barcodes, DiscountList and
     * SecondUnits lists and its thumbnail array with the original; changing one of these in either
     * object changes both. Because the class implements Cloneable, super.clone does not throw
     * here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public Long getArticleBaseCode() {
        return ArticleBaseCode;
    }

    public int getBarcodeFoundStatus() {
        return barcodeFoundStatus;
    }

    public List<Barcode> getBarcodes() {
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

    public List<ProductDiscount> getDiscountList() {
        return DiscountList;
    }

    public String getDiscountName() {
        return DiscountName;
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

    public List<ProductUnitPrice> getSecondUnits() {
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

    /**
     * Autoboxes the primitive Tax, so a product whose tax was never set returns 0 rather than
     * null.
     */
    public Long getTax() {
        return Tax;
    }

    public byte[] getThumbnail() {
        return thumbnail;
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

    public void setBarcodes(List<Barcode> barcodes) {
        Barcodes = barcodes;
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

    public void setDiscountList(List<ProductDiscount> discountList) {
        DiscountList = discountList;
    }

    public void setDiscountName(String discountName) {
        DiscountName = discountName;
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

    /**
     * Accepts a long but stores it in a float, which holds integers exactly only up to 2^24; for
     * example, 16777217 is stored as 16777216.
     */
    public void setOrderCountAlarm(long orderCountAlarm) {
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

    public void setSecondUnits(List<ProductUnitPrice> secondUnits) {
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

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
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


    /**
     * Builds a new ProductModel from this price's fields. It throws NullPointerException if
     * SalePrice, BuyPrice, Discount or Barcodes is null, and NumberFormatException if Id is null
     * or is not a decimal int.
     */
    public ProductModel toProductModel() {
        ProductModel productModel = new ProductModel();
        // This code, cast from long to int, is replaced a few steps later by the setCode call that
        // uses Id, so the model ends up with the value parsed from Id.
        productModel.setCode((int) Code);
        productModel.setEshopPrice(SalePrice.longValue());
        productModel.setBuyPrice(BuyPrice.longValue());
        // Only the first barcode is copied; if the list is empty, the model's barcode is left
        // unset.
        if (Barcodes.size() > 0) {
            productModel.setBarcode(Barcodes.get(0).getBarcode());
        }
        productModel.setDiscount(Discount.longValue());
        // Parses Id as a decimal int; for example, "42" gives code 42, while "12a" or null throws
        // NumberFormatException.
        productModel.setCode(Integer.valueOf(Id));
        productModel.setCount(count);
        productModel.setName(Name);
        // Tax and Toll are widened from long to double for setMaliat and setAvarez.
        productModel.setMaliat((double) Tax);
        productModel.setAvarez((double) Toll);
        productModel.setUnit(UnitName);

        // Thumbnail, SecondUnits, DiscountList, stock and the various tax and toll totals are not
        // carried into the model.
        productModel.setDescription(description);

        return productModel;
    }

}
