/*
 * Describes a store with its assigned users, and also holds filter and sort text. Several fields
 * have setters but no getters in this class: both credit flags, the branch, filter, sort, summary
 * and tafsil code. StoreType is stored as an integer code and converted to and from
 * EnumLookup.SaleMode in its accessors.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import app.settings.model.EnumLookup;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.ItemModel;

@Keep
public class StoreModel implements Serializable {

    /**
     * All three flags start false, so a new store is unselected and has neither credit option on.
     */
    private boolean IsSelected = false;
    private boolean IsAllProductCredit = false;
    private boolean IsAllUserCredit = false;
    private Long BranchCode;
    private long Code;
    private String Filter;
    private String Name;
    private String Sort;
    private Integer StoreType;
    private String Summery;
    private Long TafsilCode;
    private List<ItemModel> Users;

    public long getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    /**
     * StoreType stays null until set and is passed unchanged to findSaleModeByCode.
     */
    public EnumLookup.SaleMode getStoreType() {
        return EnumLookup.findSaleModeByCode(StoreType);
    }

    public List<ItemModel> getUsers() {
        return Users;
    }

    public boolean isSelected() {
        return IsSelected;
    }


    public void setAllProductCredit(boolean allProductCredit) {
        IsAllProductCredit = allProductCredit;
    }

    public void setAllUserCredit(boolean allUserCredit) {
        IsAllUserCredit = allUserCredit;
    }

    public void setBranchCode(Long branchCode) {
        BranchCode = branchCode;
    }

    public void setCode(long code) {
        Code = code;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    /**
     * Stores only getCode(), so passing a null argument throws NullPointerException.
     */
    public void setStoreType(EnumLookup.SaleMode storeType) {
        StoreType = storeType.getCode();
    }

    public void setSummery(String summery) {
        Summery = summery;
    }

    public void setTafsilCode(Long tafsilCode) {
        TafsilCode = tafsilCode;
    }

    public void setUsers(List<ItemModel> users) {
        Users = users;
    }
}
