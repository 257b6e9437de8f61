/*
 * Paging and search request tied to a level, which the constructor sets and setLevel can replace
 * later. The filter, search, sort and selected-code strings stay null until set, and PageNo starts
 * at 0.
 */
package online.cyvevan.accounting;

import androidx.annotation.Keep;

@Keep
public class TafsilGroupsReqModel
{
    private String Filter, Search, SelectedCode, Sort;
    private long Level;
    private int PageNo;

    public TafsilGroupsReqModel(long level)
    {
        Level = level;
    }
    /**
     * The only getter, so SelectedCode is the one field that can be read back without reflection.
     */
    public String getSelectedCode()
    {
        return SelectedCode;
    }

    public void setFilter(String filter)
    {
        Filter = filter;
    }

    public void setLevel(long level)
    {
        Level = level;
    }

    public void setPageNo(int pageNo)
    {
        PageNo = pageNo;
    }

    public void setSearch(String search)
    {
        Search = search;
    }

    public void setSelectedCode(String selectedCode)
    {
        SelectedCode = selectedCode;
    }

    public void setSort(String sort)
    {
        Sort = sort;
    }
}
