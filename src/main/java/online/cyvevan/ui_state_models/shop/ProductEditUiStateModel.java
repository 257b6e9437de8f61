/*
 * Holds six boolean flags as Serializable edit state: three canChange permissions, a
 * convert-factor flag, a selected flag and a first-add flag. Each is read and written only through
 * its own getter and setter, with no rule tying one flag to another.
 */
package online.cyvevan.ui_state_models.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ProductEditUiStateModel implements Serializable {


    /**
     * These three permissions and the convert-factor flag start false, so a fresh instance allows
     * no changes until they are set.
     */
    private boolean canChangePrice = false;
    private boolean canChangeDiscount = false;
    private boolean canChangeValueAdded = false;
    private boolean isConvertFactor = false;

    /*set default to true*/
    private boolean selected = true;
    /**
     * Starts true like selected, so a new instance counts as a first add until
     * setFirstAddProduct(false) is called.
     */
    private boolean isFirstAddProduct = true;

    public boolean isCanChangeDiscount() {
        return canChangeDiscount;
    }

    public boolean isCanChangePrice() {
        return canChangePrice;
    }

    public boolean isCanChangeValueAdded() {
        return canChangeValueAdded;
    }

    public boolean isConvertFactor() {
        return isConvertFactor;
    }

    public boolean isFirstAddProduct() {
        return isFirstAddProduct;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCanChangeDiscount(boolean canChangeDiscount) {
        this.canChangeDiscount = canChangeDiscount;
    }

    public void setCanChangePrice(boolean canChangePrice) {
        this.canChangePrice = canChangePrice;
    }

    public void setCanChangeValueAdded(boolean canChangeValueAdded) {
        this.canChangeValueAdded = canChangeValueAdded;
    }

    public void setConvertFactor(boolean convertFactor) {
        isConvertFactor = convertFactor;
    }

    public void setFirstAddProduct(boolean firstAddProduct) {
        isFirstAddProduct = firstAddProduct;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
