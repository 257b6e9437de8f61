package online.cyvevan.v2;

import L2.c_2;

import androidx.annotation.Keep;

/**
 * Search, sort and page fields for one warehouse items request; only the credit flag is nullable,
 * so an unset flag stays distinct from false.
 */
@Keep
public class GetWarehouseItemsBody {
    @c_2("Search")
    private String search = null;
    @c_2("SelectedCode")
    private String selectedCode = null;
    @c_2("Sort")
    private String sort = null;
    @c_2("PageNo")
    private int pageNo = 0;
    @c_2("IsAllProductCredit")
    private Boolean isAllProductCredit = null;

    public int getPageNo() {
        return pageNo;
    }

    public String getSearch() {
        return search;
    }

    public String getSelectedCode() {
        return selectedCode;
    }

    public String getSort() {
        return sort;
    }

    public boolean isAllProductCredit() {
        // Unset flag stays null so it is left out of the request body; report it as false
        return isAllProductCredit != null && isAllProductCredit;
    }

    /**
     * Once called, the flag can never return to null, so even false is kept as set.
     */
    public void setAllProductCredit(boolean allProductCredit) {
        isAllProductCredit = allProductCredit;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
