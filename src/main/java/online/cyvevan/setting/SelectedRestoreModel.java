/*
 * Groups seven RestoreItem selections, one each for product units, product groups, products,
 * customers, factor, store and year, each with its own getter and setter. The class is
 * Serializable, so Java serialization of an instance succeeds only if RestoreItem is serializable
 * too.
 */
package online.cyvevan.setting;

import androidx.annotation.Keep;

import java.io.Serializable;

import online.prirarel.setting.RestoreItem;

@Keep
public class SelectedRestoreModel implements Serializable {
    /**
     * Every field starts as a new RestoreItem, so a fresh instance never returns null from its
     * getters; only a setter called with null makes one null, and setters replace the reference
     * rather than copying the item.
     */
    private RestoreItem productUnit = new RestoreItem(),
            productGrp = new RestoreItem(), products = new RestoreItem(),
            customers = new RestoreItem(), factor = new RestoreItem(),
            store = new RestoreItem(), year = new RestoreItem();

    public RestoreItem getCustomers() {
        return customers;
    }

    public RestoreItem getFactor() {
        return factor;
    }


    public RestoreItem getProductGrp() {
        return productGrp;
    }


    public RestoreItem getProductUnit() {
        return productUnit;
    }


    public RestoreItem getProducts() {
        return products;
    }

    public RestoreItem getStore() {
        return store;
    }

    public RestoreItem getYear() {
        return year;
    }

    public void setCustomers(RestoreItem customers) {
        this.customers = customers;
    }

    public void setFactor(RestoreItem factor) {
        this.factor = factor;
    }

    public void setProductGrp(RestoreItem productGrp) {
        this.productGrp = productGrp;
    }

    public void setProductUnit(RestoreItem productUnit) {
        this.productUnit = productUnit;
    }

    public void setProducts(RestoreItem products) {
        this.products = products;
    }


    public void setStore(RestoreItem store) {
        this.store = store;
    }

    public void setYear(RestoreItem year) {
        this.year = year;
    }
}
