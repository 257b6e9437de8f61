/*
 * Serializable product bean whose getters and setters only read and write fields, plus two
 * helpers. toProductPrice copies some of the fields into a new ProductPrice with a barcode list of
 * one entry, and getProductModelComparator orders products by name. The conversion truncates the
 * double prices, discount, tax and toll to long. ParentCode, CanSale, MarketId, MoneyCode, Id,
 * Date, KalaOrder, CodeCategory and the Mashmol_, deleted and unit-float flags are not carried
 * over.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

@Keep
public class ProductModel implements Serializable
{
    /**
     * Code is a boxed Integer while ParentCode is a primitive int, so a new instance has Code null
     * but ParentCode 0.
     */
    private Integer Code;
    private int ParentCode;
    private String Name;
    private double BuyPrice;
    private double EshopPrice;
    private double Discount;
    private boolean CanSale;
    private String Unit;
    /**
     * Maliat and Avarez are boxed Doubles that may be null, and toProductPrice checks them before
     * converting. The other double fields are primitives that start at 0.
     */
    private Double Maliat;
    private Double Avarez;
    private byte[] Picture;
    private Integer MarketId;
    private String MoneyCode;
    private String Id;
    private String Date;

    private boolean Mashmol_Maleyat;
    private boolean Mashmol_Avarez;
    private double Count;
    private int KalaOrder;
    private String Description;
    /**
     * This String field shares its name with the Barcode class. In toProductPrice, Barcode means
     * the class where a type is expected and this field where a value is expected.
     */
    private String Barcode;
    private Integer CodeCategory;
    private boolean isDeleted;

    private boolean IsKalaUnitFloat;

    public Integer getCode() { return this.Code; }
    public int getParentCode() { return this.ParentCode; }
    public String getName() { return this.Name; }
    public double getBuyPrice() { return this.BuyPrice; }
    public double getEshopPrice() { return this.EshopPrice; }
    public double getDiscount() { return this.Discount; }
    public boolean isCanSale() { return this.CanSale; }
    public String getUnit() { return this.Unit; }
    public Double getMaliat() { return this.Maliat; }
    public Double getAvarez() { return this.Avarez; }
    public byte[] getPicture() { return this.Picture; }
    public Integer getMarketId() { return this.MarketId; }
    public String getMoneyCode() { return this.MoneyCode; }
    public String getId() { return this.Id; }
    public String getDate() { return this.Date; }
    public boolean isMashmol_Maleyat() { return this.Mashmol_Maleyat; }
    public boolean isMashmol_Avarez() { return this.Mashmol_Avarez; }
    public double getCount() { return this.Count; }
    public int getKalaOrder() { return this.KalaOrder; }
    public String getDescription() { return this.Description; }
    public String getBarcode() { return this.Barcode; }
    public Integer getCodeCategory() { return this.CodeCategory; }
    public boolean isDeleted() { return this.isDeleted; }
    public boolean isKalaUnitFloat() { return this.IsKalaUnitFloat; }

    public void setCode(Integer value) { this.Code = value; }
    public void setParentCode(int value) { this.ParentCode = value; }
    public void setName(String value) { this.Name = value; }
    public void setBuyPrice(double value) { this.BuyPrice = value; }
    public void setEshopPrice(double value) { this.EshopPrice = value; }
    public void setDiscount(double value) { this.Discount = value; }
    public void setCanSale(boolean value) { this.CanSale = value; }
    public void setUnit(String value) { this.Unit = value; }
    public void setMaliat(Double value) { this.Maliat = value; }
    public void setAvarez(Double value) { this.Avarez = value; }
    public void setPicture(byte[] value) { this.Picture = value; }
    public void setMarketId(Integer value) { this.MarketId = value; }
    public void setMoneyCode(String value) { this.MoneyCode = value; }
    public void setId(String value) { this.Id = value; }
    public void setDate(String value) { this.Date = value; }
    public void setMashmol_Maleyat(boolean value) { this.Mashmol_Maleyat = value; }
    public void setMashmol_Avarez(boolean value) { this.Mashmol_Avarez = value; }
    public void setCount(double value) { this.Count = value; }
    public void setKalaOrder(int value) { this.KalaOrder = value; }
    public void setDescription(String value) { this.Description = value; }
    public void setBarcode(String value) { this.Barcode = value; }
    public void setCodeCategory(Integer value) { this.CodeCategory = value; }
    public void setDeleted(boolean value) { this.isDeleted = value; }
    public void setKalaUnitFloat(boolean value) { this.IsKalaUnitFloat = value; }

    public ProductPrice toProductPrice()
    {
        ProductPrice resultProductPrice = new ProductPrice();
        resultProductPrice.setCode(Code);
        // The (long) casts truncate toward zero: an EshopPrice of 1999.99 becomes 1999, and -2.7
        // becomes -2.
        resultProductPrice.setSalePrice((long) EshopPrice);
        resultProductPrice.setBuyPrice((long) BuyPrice);
        // A barcode entry is added even when the Barcode field is null or empty, so the list
        // always holds exactly one element.
        Barcode barcode = new Barcode();
        barcode.setBarcode(Barcode);
        ArrayList<Barcode> barcodes = new ArrayList<>();
        barcodes.add(barcode);
        resultProductPrice.setBarcodes(barcodes);
        resultProductPrice.setDiscount((long) Discount);
        // Code.toString() throws NullPointerException when Code was never set.
        resultProductPrice.setId(Code.toString());
        resultProductPrice.setCount(Count);
        resultProductPrice.setName(Name);
        resultProductPrice.setThumbnail(Picture);
        // When Maliat or Avarez is null the matching setter is not called, so that value is left
        // as the new ProductPrice already had it.
        if (Maliat != null) resultProductPrice.setTax(Maliat.longValue());
        if (Avarez != null) resultProductPrice.setToll(Avarez.longValue());
        resultProductPrice.setUnitName(Unit);
        resultProductPrice.setDescription(Description);
        return resultProductPrice;
    }

    /**
     * Each call returns a new comparator that sorts by String.compareTo on Name. The order is
     * case-sensitive, by UTF-16 code units, so "Zebra" sorts before "apple". A null name in either
     * argument throws NullPointerException.
     */
    public static Comparator<ProductModel> getProductModelComparator ()
    {
        return new Comparator<ProductModel>() {

            @Override
            public int compare(ProductModel o1, ProductModel o2) {
                return o1.getName().compareTo(o2.getName());
            }
        };
    }
}
