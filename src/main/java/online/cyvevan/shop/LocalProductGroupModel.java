/*
 * Serializable named group that holds a priority, a user code and a list of product codes stored
 * as Long values.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class LocalProductGroupModel implements Serializable {
    private String GroupName;
    /**
     * Priority reads 0 until setPriority is called.
     */
    private int Priority;
    /**
     * Stays null until setProducts runs. The list is stored and returned by reference without a
     * copy, so changes made through getProducts change this object.
     */
    private List<Long> Products;
    private String UserCode;

    public String getGroupName() {
        return GroupName;
    }

    public int getPriority() {
        return Priority;
    }

    public List<Long> getProducts() {
        return Products;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    public void setPriority(int priority) {
        this.Priority = priority;
    }

    public void setProducts(List<Long> products) {
        this.Products = products;
    }

    public void setUserCode(String userCode) {
        this.UserCode = userCode;
    }
}
