/*
 * Extends ItemModel with one read-only IsRequire flag, false unless assigned.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import online.cyvevan.ItemModel;

@Keep
public class CustomerPriceModel extends ItemModel {

    private boolean IsRequire;

    public boolean isRequire() {
        return IsRequire;
    }
}
