/*
 * Paging and search request scoped to a province code, which the constructor requires and
 * setProvinceCode can change later. Every field is write-only here: the strings stay null and
 * PageNo stays 0 until their setters run.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class CitiesReqModel
{
    private String Filter, Search, SelectedCode, Sort;
    private long ProvinceCode;
    private int PageNo;

    public CitiesReqModel(long provinceCode)
    {
        ProvinceCode = provinceCode;
    }

    public void setFilter(String filter)
    {
        Filter = filter;
    }

    public void setPageNo(int pageNo)
    {
        PageNo = pageNo;
    }

    public void setProvinceCode(long provinceCode)
    {
        ProvinceCode = provinceCode;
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
