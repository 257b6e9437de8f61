/*
 * Extends FilterModel with a date string and a price list code, both write-only; PriceListCode
 * stays 0 until set.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import online.cyvevan.general.FilterModel;

@Keep
public class DiscountListReq extends FilterModel {

    private String Date;
    private long PriceListCode;

    public void setDate(String date) {
        Date = date;
    }

    public void setPriceListCode(long priceListCode) {
        PriceListCode = priceListCode;
    }
}
