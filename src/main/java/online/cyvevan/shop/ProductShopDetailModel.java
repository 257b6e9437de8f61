/*
 * Extends PriceStatModel's average and last prices with more detail for one product in a shop
 * view: a LastFi detail, the store stock, the customer's last price, a thumbnail string, and the
 * unit code and name.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class ProductShopDetailModel extends PriceStatModel {
    /**
     * LastFi, StoreStock and UnitName have getters but no setters here, so this class's own
     * methods can only read them; StoreStock reads 0 and the other two read null until they are
     * filled.
     */
    private LastPriceDetailModel LastFi;
    private float StoreStock;
    private LastPriceDetailModel LastPriceCustomer;
    private String PicThumb;
    private String UnitName;
    private long UnitCode;

    public LastPriceDetailModel getLastFi() {
        return LastFi;
    }

    public LastPriceDetailModel getLastPriceCustomer() {
        return LastPriceCustomer;
    }

    public String getPicThumb() {
        return PicThumb;
    }

    public float getStoreStock() {
        return StoreStock;
    }

    public long getUnitCode() {
        return UnitCode;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setLastPriceCustomer(LastPriceDetailModel lastPriceCustomer) {
        LastPriceCustomer = lastPriceCustomer;
    }

    public void setPicThumb(String picThumb) {
        PicThumb = picThumb;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }
}
