/*
 * Holds the parameters of a paged request: a page number, filter and sort text, two date strings
 * and a user code, each read and written through a plain getter and setter with no checks. @Keep
 * keeps the class and its members from being removed or renamed by code shrinking.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PosOpenCloseReqModel implements Serializable {
    private int PageNo;
    /**
     * Filter and Sort start as empty strings rather than null, while TaDate and AzDate stay null
     * and UserCode reads 0 until they are set.
     */
    private String Filter = "";
    private String Sort = "";
    private String TaDate;
    private String AzDate;
    private long UserCode;

    public String getAzDate() {
        return AzDate;
    }

    public String getFilter() {
        return Filter;
    }

    public int getPageNo() {
        return PageNo;
    }

    public String getSort() {
        return Sort;
    }

    public String getTaDate() {
        return TaDate;
    }

    public long getUserCode() {
        return UserCode;
    }

    public void setAzDate(String azDate) {
        AzDate = azDate;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setTaDate(String taDate) {
        TaDate = taDate;
    }

    public void setUserCode(long userCode) {
        UserCode = userCode;
    }
}
