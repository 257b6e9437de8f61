/*
 * Carries a paged price-list query: optional product and product group codes, a page number, and
 * filter, sort and search text. It has setters only, so its own methods can set these values but
 * never read them back.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PriceListReqModel implements Serializable {
    /**
     * ProductCode and ProductGroupCode are boxed Long, so a code that was never set stays null
     * rather than becoming 0; Filter, Sort and Search also start null.
     */
    Long ProductCode;
    Long ProductGroupCode;
    int PageNo;
    String Filter;
    String Sort;
    String Search;

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setProductCode(Long productCode) {
        ProductCode = productCode;
    }

    public void setProductGroupCode(Long productGroupCode) {
        ProductGroupCode = productGroupCode;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public void setSort(String sort) {
        Sort = sort;
    }
}
