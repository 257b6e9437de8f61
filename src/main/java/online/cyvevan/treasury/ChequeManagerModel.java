/*
 * Write-only request for a cheque list query. It holds a customer code, filter text, a date range,
 * a sort string, an operation kind, a page number and two flags, all set through setters and never
 * read back here.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class ChequeManagerModel {
    private String CustomerCode;
    private String Filter;
    private String FromDate;
    private String Sort;
    private String ToDate;
    private String NoeOpr;
    /**
     * Starts at 0 because it has no initializer, unlike the -1 default in PayReceiveReqModel.
     */
    private int PageNo;
    private boolean IsDarjarianOrNazd;

    private boolean IsChequeIn;

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    /**
     * The setter name drops the Is prefix of the field it writes; setChequeIn does the same.
     */
    public void setDarjarianOrNazd(boolean darjarianOrNazd) {
        IsDarjarianOrNazd = darjarianOrNazd;
    }

    public void setNoeOpr(String noeOpr) {
        NoeOpr = noeOpr;
    }

    public void setChequeIn(boolean chequeIn) {
        IsChequeIn = chequeIn;
    }
}
