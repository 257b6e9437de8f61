/*
 * Paging and search request for a user list, with no constructor or getters. The boxed IsActive
 * stays null unless setActive is called, so an unset value is distinct from false.
 */
package online.cyvevan.accounting;

import androidx.annotation.Keep;

@Keep
public class UserListReqModel
{
    private String Filter, Search, Sort;
    private int PageNo;
    private Boolean IsActive;

    public void setActive(Boolean active)
    {
        IsActive = active;
    }

    public void setFilter(String filter)
    {
        Filter = filter;
    }

    public void setPageNo(int pageNo)
    {
        PageNo = pageNo;
    }

    public void setSearch(String search)
    {
        Search = search;
    }

    public void setSort(String sort)
    {
        Sort = sort;
    }
}
