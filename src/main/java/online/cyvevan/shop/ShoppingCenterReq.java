/*
 * Extends FilterModel's request with an optional State, which stays null unless setState is
 * called.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

import online.cyvevan.general.FilterModel;

@Keep
public class ShoppingCenterReq extends FilterModel {

    private Integer State;

    public void setState(Integer state) {
        State = state;
    }
}
