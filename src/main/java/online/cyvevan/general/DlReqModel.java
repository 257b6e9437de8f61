/*
 * Carries paging, search, sort, filter and account-selection values for a list request, and each
 * field is write-only from this class. The only constructor demands NotAssignToCustomer, which as
 * a Boolean may also be null; setNotAssignToCustomer can change it later.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DlReqModel implements Serializable {
  private String Filter;
  private Long TafsilGroupCode;
  private Long MoainCode;
  private String Search;
  private int Level;
  private String SelectedCode;
  /**
   * Defaults to 0 here, unlike FilterModel, where PageNo starts at -1.
   */
  private int PageNo;
  private String Sort;
  private Boolean NotAssignToCustomer;

  public DlReqModel(Boolean notAssignToCustomer) {
    NotAssignToCustomer = notAssignToCustomer;
  }

  public void setFilter(String filter) {
    Filter = filter;
  }

  public void setLevel(int level) {
    Level = level;
  }

  public void setMoainCode(Long moainCode) {
    MoainCode = moainCode;
  }

  public void setNotAssignToCustomer(Boolean notAssignToCustomer) {
    NotAssignToCustomer = notAssignToCustomer;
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

  public void setTafsilGroupCode(Long tafsilGroupCode) {
    TafsilGroupCode = tafsilGroupCode;
  }
}
