/*
 * Holds the query for a warehouse item listing request, which Gson writes under the capitalized
 * JSON keys named in each SerializedName. The string fields and the credit flag start as null, so
 * Gson's default settings leave them out of the body until a setter assigns them. PageNo is always
 * written, as 0 if it was never set.
 */
package online.cyvevan.v2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public class GetWarehouseItemsBody {
    @SerializedName("Search")
    private String search = null;
    @SerializedName("SelectedCode")
    private String selectedCode = null;
    @SerializedName("Sort")
    private String sort = null;
    @SerializedName("PageNo")
    private int pageNo = 0;
    @SerializedName("IsAllProductCredit")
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
     * Once this is called, even with false, the flag is no longer null and is written into the
     * body.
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
