/*
 * Groups a product id with its opening-stock rows for one request. The list is typed by
 * ProductFirstInventoryModel, so it can also hold ProductFirstInventoryDetailModel rows, and the
 * setter keeps the caller's list itself rather than a copy.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ProductFirstInventoryParamModel implements Serializable {
    private String ProductId;
    private List<ProductFirstInventoryModel> ProductInventory;

    public String getProductId() {
        return ProductId;
    }

    public List<ProductFirstInventoryModel> getProductInventory() {
        return ProductInventory;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductInventory(List<ProductFirstInventoryModel> inventoryList) {
        ProductInventory = inventoryList;
    }
}
