/*
 * Holder pairing a customer ID with a web user ID, a last-used date kept as text, and a key.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class CustomerIdentityModel {

    private String CustomerID;
    private String WebUserId;
    private String LastUsedDate;
    private String Key;
    /**
     * Starts as "2" and no member here assigns it, so each instance keeps it. Unlike Customer's
     * Integer AppCode, it is a String.
     */
    private String AppCode="2";

    public String getCustomerID() {
        return CustomerID;
    }

    public String getWebUserId() {
        return WebUserId;
    }

    public String getLastUsedDate() {
        return LastUsedDate;
    }

    public String getKey() {
        return Key;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public void setWebUserId(String webUserId) {
        WebUserId = webUserId;
    }

    public void setLastUsedDate(String lastUsedDate) {
        LastUsedDate = lastUsedDate;
    }

    public void setKey(String key) {
        Key = key;
    }
}
