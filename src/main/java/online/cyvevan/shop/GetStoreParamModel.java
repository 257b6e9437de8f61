/*
 * Adds a store type and a credit type, both ints that default to 0, to the filter, sort and page
 * fields it inherits from FilterParamModel, so it is also Serializable.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class GetStoreParamModel extends FilterParamModel {
    public int getCreditType() {
        return CreditType;
    }

    public int getStoreType() {
        return StoreType;
    }

    public void setCreditType(int creditType) {
        this.CreditType = creditType;
    }

    public void setStoreType(int storeType) {
        this.StoreType = storeType;
    }

    private int StoreType;
    private int CreditType;
}
