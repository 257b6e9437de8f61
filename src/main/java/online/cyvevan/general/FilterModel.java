/*
 * Base request for paged, searched, sorted and filtered lists, extended by CustomerReq. PageNo
 * starts at -1 rather than 0, and the Filter field is written through setCondition.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FilterModel implements Serializable {
  private int PageNo = -1;
  private String Filter;
  private String Search;
  private String Sort;
  private String SelectedCode;

  public int getPageNo() {
    return PageNo;
  }

  public void setCondition(String condition) {
    this.Filter = condition;
  }

  public void setPageNo(int pageNo) {
    this.PageNo = pageNo;
  }

  public void setSearch(String search) {
    this.Search = search;
  }

  public void setSelectedCode(String selectedCode) {
    this.SelectedCode = selectedCode;
  }

  public void setSort(String sort) {
    this.Sort = sort;
  }
}
