/*
 * Carries PriceModel entries in the package-private PriceList field, which stays null until
 * setPriceList stores the given list reference.
 */
package online.velvanex;

import androidx.annotation.Keep;

import java.util.List;

import online.cyvevan.shop.PriceModel;

@Keep
public class SavePriceListModel {
    public void setPriceList(List<PriceModel> data) {
        this.PriceList = data;
    }

    List<PriceModel> PriceList;

}
