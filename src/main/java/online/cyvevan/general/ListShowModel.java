/*
 * Bundles settings for showing a list of ItemModel entries: a title, a sender string, the items,
 * two display flags and two class names kept as strings. The flags reverseOrder and haveFab
 * default to false, and nothing here checks the class-name strings. The item list is stored by
 * reference. Because the class is Serializable, serializing it needs the ItemModel entries to be
 * serializable too.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.ItemModel;

@Keep
public class ListShowModel implements Serializable {
  private String Sender;
  private List<ItemModel> itemListModel;
  private String classFabName;
  private boolean reverseOrder;
  private boolean haveFab;
  private String classClickList;
  private String title;

  public String getClassClickList() {
    return classClickList;
  }

  public String getClassFabName() {
    return classFabName;
  }

  public List<ItemModel> getItemListModel() {
    return itemListModel;
  }

  public String getSender() {
    return Sender;
  }

  public String getTitle() {
    return title;
  }

  public boolean isHaveFab() {
    return haveFab;
  }

  public boolean isReverseOrder() {
    return reverseOrder;
  }

  public void setClassClickList(String classClickList) {
    this.classClickList = classClickList;
  }

  public void setClassFabName(String classFabName) {
    this.classFabName = classFabName;
  }

  public void setHaveFab(boolean haveFab) {
    this.haveFab = haveFab;
  }

  public void setItemListModel(List<ItemModel> itemListModel) {
    this.itemListModel = itemListModel;
  }

  public void setReverseOrder(boolean reverseOrder) {
    this.reverseOrder = reverseOrder;
  }

  public void setSender(String sender) {
    Sender = sender;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
