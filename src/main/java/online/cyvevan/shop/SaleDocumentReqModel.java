/*
 * Collects the query for fetching a page of sale documents: mode, type, filter and sort text, date
 * range, page number, sale system and cash desk. It has setters only, and two of them take
 * EnumLookup values but store just their numeric codes.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

@Keep
public class SaleDocumentReqModel {

    private int DocumentMode;
    private long DocumentTypeCode;
    private String Filter;
    private String FromDate;
    private int PageNo;
    private int SaleSystemCode;
    private int SaleSystemParentCode;
    private Long ShopCashDeskCode;
    private String Sort;
    private String ToDate;

    /**
     * Keeps only getCode(), so passing a null mode throws NullPointerException.
     */
    public void setDocumentMode(EnumLookup.SystemType documentMode) {
        DocumentMode = documentMode.getCode();
    }

    public void setDocumentTypeCode(long documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    /**
     * The Integer is unboxed into an int field, so null throws NullPointerException and does not
     * clear the value.
     */
    public void setSaleSystemCode(Integer saleSystemCode) {
        SaleSystemCode = saleSystemCode;
    }

    public void setSaleSystemParentCode(EnumLookup.SalesChannel saleSystemParentCode) {
        SaleSystemParentCode = saleSystemParentCode.getCode();
    }

    public void setShopCashDeskCode(Long shopCashDeskCode) {
        ShopCashDeskCode = shopCashDeskCode;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
