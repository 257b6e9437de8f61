/*
 * A serializable product record with three ways to build it: a field subset, an empty instance, or
 * a copy of another product. The copy constructor takes every field through its getter, while
 * copyFrom merges only prices and any non-null text into an existing instance. The static
 * comparator orders products by name for sorting.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Comparator;

@Keep
public class ProductModel implements Serializable {
    private Integer Code;
    private String Id;
    private Integer MarketId;
    private String Name;
    private double Price;
    private double Discount;
    private int KalaOrder;
    /**
     * Raw image bytes. The getter returns this same array, not a copy.
     */
    private byte[] Picture;
    private double Count;
    private int ParentCode;
    private boolean Mashmol_Avarez;
    private boolean Mashmol_Maleyat;
    private String Unit;
    private Integer CodeCategory;
    private String Date;
    private String Description;
    /**
     * Boxed Doubles, unlike Price and Discount, so they are null until set and a caller must check
     * before unboxing.
     */
    private Double Avarez;
    private Double Maliat;
    private boolean CanSale;
    private boolean isDeleted;
    private boolean IsKalaUnitFloat;
    private String MoneyCode;
    private String Barcode;

    /**
     * Sets only eight fields. MarketId, CodeCategory, Avarez, Maliat, MoneyCode and Barcode stay
     * null, Discount and Count stay 0, and isDeleted and IsKalaUnitFloat stay false.
     */
    public ProductModel(Integer Code, String Id, String Name, double Price,
                        byte[] Picture, boolean Mashmol_Avarez, boolean Mashmol_Maleyat, boolean CanSale) {
        this.Code = Code;
        this.Id = Id;
        this.Name = Name;
        this.Price = Price;
        this.Picture = Picture;
        this.Mashmol_Avarez = Mashmol_Avarez;
        this.Mashmol_Maleyat = Mashmol_Maleyat;
        this.CanSale = CanSale;
    }


    public ProductModel() {
    }

    /**
     * Copies all 23 fields, but Picture is assigned by reference, so changing the bytes in one
     * product also changes them in the copy.
     */
    public ProductModel(ProductModel kala) {
        this.Code = kala.getCode();
        this.Id = kala.getId();
        this.MarketId = kala.getMarketId();
        this.Name = kala.getName();
        this.Price = kala.getPrice();
        this.Discount = kala.getDiscount();
        this.KalaOrder = kala.getKalaOrder();
        this.Picture = kala.getPicture();
        this.Count = kala.getCount();
        this.ParentCode = kala.getParentCode();
        this.Mashmol_Avarez = kala.isMashmol_Avarez();
        this.Mashmol_Maleyat = kala.isMashmol_Maleyat();
        this.Unit = kala.getUnit();
        this.CodeCategory = kala.getCodeCategory();
        this.Date = kala.getDate();
        this.Description = kala.getDescription();
        this.Avarez = kala.getAvarez();
        this.Maliat = kala.getMaliat();
        this.isDeleted = kala.isDeleted();
        this.CanSale = kala.isCanSale();
        this.IsKalaUnitFloat = kala.isKalaUnitFloat();
        this.MoneyCode = kala.getMoneyCode();
        this.Barcode = kala.getBarcode();
    }

    public static Comparator<ProductModel> getProductModelComparator() {
       return new Comparator<ProductModel>() {
            @Override
            public int compare(ProductModel productModel, ProductModel list) {
                // Compares by String.compareTo and folds the result to -1, 0 or 1, so ordering is
                // by character code and case matters. For example, "Banana" sorts before "apple".
                // A null name on either side throws NullPointerException.
                if (productModel.getName().compareTo(list.getName()) < 0) {
                    return -1;
                }
                return productModel.getName().compareTo(list.getName()) > 0 ? 1 : 0;
            }
        };
    }

    public boolean isMashmol_Avarez() {
        return Mashmol_Avarez;
    }

    public void setMashmol_Avarez(boolean mashmol_Avarez) {
        Mashmol_Avarez = mashmol_Avarez;
    }

    public boolean isMashmol_Maleyat() {
        return Mashmol_Maleyat;
    }

    public void setMashmol_Maleyat(boolean mashmol_Maleyat) {
        Mashmol_Maleyat = mashmol_Maleyat;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public byte[] getPicture() {
        return Picture;
    }

    public void setPicture(byte[] picture) {
        Picture = picture;
    }

    public int getKalaOrder() {
        return KalaOrder;
    }

    public void setKalaOrder(int kalaOrder) {
        KalaOrder = kalaOrder;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    public double getCount() {
        return Count;
    }

    public void setCount(double count) {
        Count = count;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getParentCode() {
        return ParentCode;
    }

    public void setParentCode(int parentCode) {
        ParentCode = parentCode;
    }

    public Integer getMarketId() {
        return MarketId;
    }

    public void setMarketId(Integer marketId) {
        MarketId = marketId;
    }

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public Integer getCodeCategory() {
        return CodeCategory;
    }

    public void setCodeCategory(Integer codeCategory) {
        CodeCategory = codeCategory;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Price and Discount are always overwritten, even when the source holds 0. Date and
     * Description change only when the source value is non-null, so a null never erases an
     * existing value. All other fields keep their current values.
     */
    public void copyFrom(ProductModel kala) {
        this.Price = kala.getPrice();
        this.Discount = kala.getDiscount();
        if (kala.getDate() != null) {
            this.Date = kala.getDate();
        }
        if (kala.getDescription() != null) {
            this.Description = kala.getDescription();
        }
    }

    public Double getAvarez() {
        return Avarez;
    }

    public void setAvarez(Double avarez) {
        Avarez = avarez;
    }

    public Double getMaliat() {
        return Maliat;
    }

    public void setMaliat(Double maliat) {
        Maliat = maliat;
    }

    public boolean isCanSale() {
        return CanSale;
    }

    public void setCanSale(boolean canSale) {
        CanSale = canSale;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isKalaUnitFloat() {
        return IsKalaUnitFloat;
    }

    public void setKalaUnitFloat(boolean kalaUnitFloat) {
        IsKalaUnitFloat = kalaUnitFloat;
    }

    public String getMoneyCode() {
        return MoneyCode;
    }

    public void setMoneyCode(String moneyCode) {
        MoneyCode = moneyCode;
    }


    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

}
