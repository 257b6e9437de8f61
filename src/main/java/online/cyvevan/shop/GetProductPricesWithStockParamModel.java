/*
 * Serializable parameter holder for a price and stock query, carrying barcode, sale flag, date,
 * price and discount list codes, document type, filter, search, sort, page and store. Every field
 * is a boxed type or a String, so each starts as null and a caller can leave any of them unset
 * instead of sending a default such as 0 or false. Each getter and setter only passes a field
 * through, with no checks.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GetProductPricesWithStockParamModel implements Serializable {
    private String Barcode;
    private Boolean CanSale;
    /**
     * Date is a plain String, and this class neither formats nor parses it.
     */
    private String Date;
    private Long DiscountListCode;
    private Integer DocumentTypeCode;
    private String Filter;
    /**
     * The field is named IsShopMode but its accessors are getShopMode and setShopMode, so readers
     * that go by fields and readers that go by accessors see different property names.
     */
    private Boolean IsShopMode;
    /**
     * PageNo is an Integer here, unlike the int in FilterParamModel, so getPageNo can return null,
     * and unboxing that into an int throws NullPointerException.
     */
    private Integer PageNo;
    private Long PriceListCode;
    private String Search;
    private String Sort;
    private Integer StoreCode;

    public String getBarcode() {
        return Barcode;
    }

    public Boolean getCanSale() {
        return CanSale;
    }

    public String getDate() {
        return Date;
    }

    public Long getDiscountListCode() {
        return DiscountListCode;
    }

    public Integer getDocumentTypeCode() {
        return DocumentTypeCode;
    }

    public String getFilter() {
        return Filter;
    }

    public Integer getPageNo() {
        return PageNo;
    }

    public Long getPriceListCode() {
        return PriceListCode;
    }

    public String getSearch() {
        return Search;
    }

    public Boolean getShopMode() {
        return IsShopMode;
    }

    public String getSort() {
        return Sort;
    }

    public Integer getStoreCode() {
        return StoreCode;
    }

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public void setCanSale(Boolean CanSale) {
        this.CanSale = CanSale;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    public void setDiscountListCode(Long discountListCode) {
        this.DiscountListCode = discountListCode;
    }

    public void setDocumentTypeCode(Integer documentTypeCode) {
        this.DocumentTypeCode = documentTypeCode;
    }

    public void setFilter(String filter) {
        this.Filter = filter;
    }

    public void setPageNo(Integer pageNo) {
        this.PageNo = pageNo;
    }

    public void setPriceListCode(Long priceListCode) {
        this.PriceListCode = priceListCode;
    }

    public void setSearch(String search) {
        this.Search = search;
    }

    public void setShopMode(Boolean shopMode) {
        this.IsShopMode = shopMode;
    }

    public void setSort(String sort) {
        this.Sort = sort;
    }

    public void setStoreCode(Integer storeCode) {
        this.StoreCode = storeCode;
    }
}
