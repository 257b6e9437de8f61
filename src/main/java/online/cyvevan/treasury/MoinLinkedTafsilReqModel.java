/*
 * Write-only paged query request with a TafsilGroupCode, search text, a sort string and a page
 * number.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class MoinLinkedTafsilReqModel {
    private long  TafsilGroupCode;
    private String Search ;
    private String Sort ;
    /**
     * Starts at 0, unlike the -1 default in PayReceiveReqModel and TrsFilterModel.
     */
    private int PageNo ;

    public void setTafsilGroupCode(long tafsilGroupCode) {
        TafsilGroupCode = tafsilGroupCode;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }
}
