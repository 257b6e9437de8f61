/*
 * Parameter holder for a product shop detail request with document type, customer, ProductId, shop
 * mode flag, store, unit and StateInOut. Getters are declared only for CustomerCode, StateInOut
 * and UnitCode; the other four fields are only written through setters.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class GetProductShopDetailParamModel {

    /**
     * DocumentTypeCode is the only boxed field and stays null until set, while the long, int and
     * boolean fields start at 0 or false.
     */
    private Integer DocumentTypeCode;
    private long CustomerCode;
    private String ProductId;
    private boolean IsShopMode;

    private long StoreCode;
    private long UnitCode;
    private int StateInOut;

    public long getCustomerCode() {
        return CustomerCode;
    }

    public int getStateInOut() {
        return StateInOut;
    }

    public long getUnitCode() {
        return UnitCode;
    }

    public void setCustomerCode(long customerCode) {
        CustomerCode = customerCode;
    }

    public void setDocumentTypeCode(Integer documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setShopMode(boolean shopMode) {
        IsShopMode = shopMode;
    }

    public void setStateInOut(int stateInOut) {
        StateInOut = stateInOut;
    }

    public void setStoreCode(long storeCode) {
        StoreCode = storeCode;
    }

    public void setUnitCode(long unitCode) {
        UnitCode = unitCode;
    }

}
