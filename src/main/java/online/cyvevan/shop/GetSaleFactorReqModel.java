/*
 * Serializable request for sale factors, carrying currency, customer, store, document type and
 * parent type, sale system, cash desk, a FromDate/ToDate pair, filter, sort, page and a MySelf
 * flag. Four of the Integer codes are set to 0 when they are declared and are never left null,
 * while CurrencyCode, CustomerCode and StoreCode start as null. Only PageNo and MySelf can be read
 * back through getters.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;

@Keep
public class GetSaleFactorReqModel implements Serializable {
    private Integer CurrencyCode;
    private Integer CustomerCode;
    private String Filter;
    private String FromDate;
    private boolean MySelf;
    private int PageNo;
    private String Sort;
    private Integer StoreCode;
    private String ToDate;
    public int getPageNo() {
        return PageNo;
    }

    public boolean isMySelf() {
        return MySelf;
    }

    public void setCurrencyCode(Integer currencyCode) {
        this.CurrencyCode = currencyCode;
    }

    public void setCustomerCode(Integer customerCode) {
        this.CustomerCode = customerCode;
    }

    public void setDocumentTypeCode(Integer documentTypeCode) {
        this.DocumentTypeCode = documentTypeCode;
    }

    /**
     * Overwrites the default 0 with the enum's integer code; a null argument throws
     * NullPointerException at getCode.
     */
    public void setDocumentTypeParentCode(EnumLookup.FactorType documentTypeParent) {
        this.DocumentTypeParentCode = documentTypeParent.getCode();
    }

    public void setFilter(String filter) {
        this.Filter = filter;
    }

    /**
     * FromDate and ToDate are unparsed Strings, and nothing here checks that one comes before the
     * other.
     */
    public void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public void setMySelf(boolean mySelf) {
        this.MySelf = mySelf;
    }

    public void setPageNo(int pageNo) {
        this.PageNo = pageNo;
    }

    public void setSaleSystemCode(Integer saleSystemCode) {
        this.SaleSystemCode = saleSystemCode;
    }

    public void setShopCashDeskCode(Integer shopCashDeskCode) {
        this.ShopCashDeskCode = shopCashDeskCode;
    }

    public void setSort(String sort) {
        this.Sort = sort;
    }

    public void setStoreCode(Integer storeCode) {
        this.StoreCode = storeCode;
    }

    public void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    /**
     * These four start at 0, so a request sends 0 for any of them the caller never sets.
     */
    private Integer SaleSystemCode = 0;
    private Integer DocumentTypeParentCode = 0;
    private Integer DocumentTypeCode = 0;
    private Integer ShopCashDeskCode = 0;
}
