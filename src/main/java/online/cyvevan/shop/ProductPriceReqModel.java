/*
 * Carries the parameters of a product price query: a date, search and sort text, optional discount
 * list, price list, document type and store codes, and shop-mode and can-sale flags. Each field
 * has a plain getter and setter with no checks, and the date is kept as text without any format
 * check.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductPriceReqModel implements Serializable {
    private String Date;
    private String Search;
    private String Sort;
    /**
     * The four codes are boxed, so null can mark a code as not given; getDocumentTypeCode and
     * getStoreCode return Integer, and unboxing a null one into an int throws
     * NullPointerException.
     */
    private Long DiscountListCode;
    private Long PriceListCode;
    private Integer DocumentTypeCode;
    private Integer StoreCode;
    /**
     * Both flags are primitives and read false until set.
     */
    private boolean IsShopMode;
    private boolean CanSale;

    public String getDate() {
        return Date;
    }

    public Long getDiscountListCode() {
        return DiscountListCode;
    }

    public Integer getDocumentTypeCode() {
        return DocumentTypeCode;
    }

    public Long getPriceListCode() {
        return PriceListCode;
    }

    public String getSearch() {
        return Search;
    }

    public String getSort() {
        return Sort;
    }

    public Integer getStoreCode() {
        return StoreCode;
    }

    public boolean isCanSale() {
        return CanSale;
    }

    public boolean isShopMode() {
        return IsShopMode;
    }

    public void setCanSale(boolean canSale) {
        CanSale = canSale;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDiscountListCode(Long discountListCode) {
        DiscountListCode = discountListCode;
    }

    public void setDocumentTypeCode(Integer documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }

    public void setPriceListCode(Long priceListCode) {
        PriceListCode = priceListCode;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public void setShopMode(boolean shopMode) {
        IsShopMode = shopMode;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setStoreCode(Integer storeCode) {
        StoreCode = storeCode;
    }
}
