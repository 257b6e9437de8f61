/*
 * Serializable paging request with sort and filter strings and a page number, each readable and
 * writable. PageNo starts at 0 and the strings start at null.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CurrencyReqModel implements Serializable
{
    private String Sort, Filter;
    private int    PageNo;

    public String getFilter()
    {
        return Filter;
    }

    public int getPageNo()
    {
        return PageNo;
    }

    public String getSort()
    {
        return Sort;
    }

    public void setFilter(String filter)
    {
        Filter = filter;
    }

    public void setPageNo(int pageNo)
    {
        PageNo = pageNo;
    }

    public void setSort(String sort)
    {
        Sort = sort;
    }
}
