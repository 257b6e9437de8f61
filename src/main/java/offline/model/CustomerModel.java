/*
 * Wraps a Customer together with a key string; both are null until set.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class CustomerModel {

    private Customer customer;
    private String Key;

    public Customer getCustomer() {
        return customer;
    }

    public String getKey() {
        return Key;
    }

    public void setCustomer(Customer customer) {
        // Stores the given reference itself, so later changes to that Customer show through here.
        this.customer = customer;
    }

    public void setKey(String key) {
        Key = key;
    }
}
