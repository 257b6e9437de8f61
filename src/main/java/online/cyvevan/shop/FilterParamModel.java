/*
 * Serializable holder for a filter string, a sort string and a page number, and the base class
 * that GetStoreParamModel extends.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FilterParamModel implements Serializable {

    private String Filter;
    private String Sort;

    public String getFilter() {
        return Filter;
    }

    public int getPageNo() {
        return PageNo;
    }

    public String getSort() {
        return Sort;
    }

    public void setFilter(String Filter) {
        this.Filter = Filter;
    }

    public void setPageNo(int PageNo) {
        this.PageNo = PageNo;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }

    /**
     * Starts at 0, so a request built without calling setPageNo asks for page 0.
     */
    private int PageNo = 0;

}
