/*
 * Extends the paging and search request with an integer Type that only has a setter.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class CustomerReq extends FilterModel{
  private int Type;

  public void setType(int type) {
    Type = type;
  }
}
