/*
 * Pairs a product id with a list of ItemModel entries for a property-based product request. The
 * setter keeps the caller's list itself rather than a copy, so later changes to that list show
 * through getPropertyList.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.ItemModel;

@Keep
public class ProductByPropertyParamModel implements Serializable {
    private String ProductId;
    private List<ItemModel> PropertyList;

    public String getProductId() {
        return ProductId;
    }

    public List<ItemModel> getPropertyList() {
        return PropertyList;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setPropertyList(List<ItemModel> propertyList) {
        PropertyList = propertyList;
    }
}
