/*
 * Write-only paged filter request with a condition string, a sort string and a page number.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class TrsFilterModel {
    private String Condition ;
    /**
     * Starts at -1 until setPageNo is called.
     */
    private int PageNo =-1 ;
    private String Sort ;

    public void setCondition(String condition) {
        Condition = condition;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setSort(String sort) {
        Sort = sort;
    }
}
