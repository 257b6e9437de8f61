/*
 * Carries a filter, a page number and a sort string; it has only setters, so the values can be
 * read back only reflectively.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class ProductsSendModel
{

    private String Filter;
    private int PageNo;
    private String Sort;


    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setSort(String sort) {
        Sort = sort;
    }
}
