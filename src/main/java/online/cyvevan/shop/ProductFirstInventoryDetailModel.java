/*
 * Extends a first-inventory row with a store name and unit name held in this subclass's own
 * fields; the overridden getters and setters read and write these fields instead of the parent's
 * fields of the same names.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class ProductFirstInventoryDetailModel extends ProductFirstInventoryModel {
    private String StoreName;
    private String UnitName;

    @Override
    public String getStoreName() {
        return StoreName;
    }

    @Override
    public String getUnitName() {
        return UnitName;
    }

    @Override
    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    @Override
    public void setUnitName(String unitName) {
        UnitName = unitName;
    }
}
