package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class CustomerPriceListReqModel {

    /**
     * Fields are package-private, so any class in online.cyvevan.shop can read or write them
     * without the setters.
     */
    long CustomerCode;
    String Sort, Search, SelectedCode, Filter;
    int PageNo;

    public void setCustomerCode(long customerCode) {
        CustomerCode = customerCode;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public void setSelectedCode(String selectedCode) {
        SelectedCode = selectedCode;
    }

    public void setSort(String sort) {
        Sort = sort;
    }
}
