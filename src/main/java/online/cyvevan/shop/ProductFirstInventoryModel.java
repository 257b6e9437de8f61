/*
 * Describes a product's opening stock in one store: an amount, a price, store and unit codes and
 * names, and a free-text Summery. Every member is a plain getter or setter, and
 * ProductFirstInventoryParamModel groups these rows under a product id.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductFirstInventoryModel implements Serializable {
    /**
     * Amount and Price are boxed Long and may be null, so unboxing either into a long without a
     * null check throws NullPointerException; StoreCode and UnitCode are primitives and read 0
     * when unset.
     */
    private Long Amount;
    private Long Price;
    private long StoreCode;
    private String StoreName;
    private String Summery;
    private long UnitCode;
    private String UnitName;

    public Long getAmount() {
        return Amount;
    }

    public Long getPrice() {
        return Price;
    }

    public long getStoreCode() {
        return StoreCode;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getSummery() {
        return Summery;
    }

    public long getUnitCode() {
        return UnitCode;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setAmount(Long amount) {
        Amount = amount;
    }

    public void setPrice(Long price) {
        Price = price;
    }

    public void setStoreCode(long storeCode) {
        StoreCode = storeCode;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }
}
