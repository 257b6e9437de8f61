/*
 * Holds three independent boolean flags, copy, update and convert, all starting false; nothing in
 * the class stops more than one from being true at once, so callers decide which case applies.
 */
package online.cyvevan.ui_state_models.shop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FactorRegisterUiStateModel implements Serializable {
    private boolean isCopy = false;
    private boolean isUpdate = false;
    private boolean isConvert = false;


    public boolean isConvert() {
        return isConvert;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setConvert(boolean convert) {
        isConvert = convert;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
