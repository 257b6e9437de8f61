/*
 * Set-only request body with a description, a long price and a store code; no getters are
 * declared, and the longs read 0 when unset.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class OpenCashDeskModel {
    private String Description;
    private long Price;
    private long StoreCode;

    public void setDescription(String description) {
        Description = description;
    }

    public void setPrice(long price) {
        Price = price;
    }

    public void setStoreCode(long storeCode) {
        StoreCode = storeCode;
    }
}
