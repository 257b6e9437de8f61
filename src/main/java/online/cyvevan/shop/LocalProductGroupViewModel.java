/*
 * Serializable view of a product group with a code, name, group name and user code, whose products
 * are ItemModel objects rather than the Long codes that LocalProductGroupModel keeps.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import online.cyvevan.ItemModel;

@Keep
public class LocalProductGroupViewModel implements Serializable {
    private String Code;
    private String GroupName;
    private String Name;
    /**
     * Starts as an empty ArrayList, so getProducts returns a list, not null, unless setProducts is
     * passed null. The same list object is handed out, so callers can add to it in place.
     */
    private List<ItemModel> Products = new ArrayList<>();
    private String UserCode;

    public String getCode() {
        return Code;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getName() {
        return Name;
    }

    public List<ItemModel> getProducts() {
        return Products;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setProducts(List<ItemModel> products) {
        this.Products = products;
    }

    public void setUserCode(String userCode) {
        this.UserCode = userCode;
    }
}
