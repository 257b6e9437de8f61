/*
 * Paged query request with date and code ranges, filter and sort strings, an operation type and
 * three flags. Most fields are write-only; only Filter, PageNo, Sort and MySelf can be read back.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class PayReceiveReqModel {
    private boolean MySelf ;
    /**
     * Starts at -1 rather than the Java default of 0; getPageNo returns -1 until setPageNo is
     * called.
     */
    private int PageNo =-1 ;
    private String TrsOperationType ;
    private long FromCode ;
    private long ToCode ;
    /**
     * Boxed Boolean with three states: null until setCertain is called, then true or false.
     * Calling setCertain(null) puts it back to null.
     */
    private Boolean IsCertain ;
    private String FromDate ;
    private String ToDate ;
    private String Sort ;
    private String Filter ;
    /**
     * MySelf and ShowOnlyTrs default to false, and FromCode and ToCode default to 0.
     */
    private boolean ShowOnlyTrs ;

    public String getFilter() {
        return Filter;
    }

    public int getPageNo() {
        return PageNo;
    }

    public String getSort() {
        return Sort;
    }

    public boolean isMySelf() {
        return MySelf;
    }

    public void setCertain(Boolean certain) {
        IsCertain = certain;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setFromCode(long fromCode) {
        FromCode = fromCode;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setMySelf(boolean mySelf) {
        MySelf = mySelf;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setShowOnlyTrs(boolean showOnlyTrs) {
        ShowOnlyTrs = showOnlyTrs;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setToCode(long toCode) {
        ToCode = toCode;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTrsOperationType(String trsOperationType) {
        TrsOperationType = trsOperationType;
    }
}
