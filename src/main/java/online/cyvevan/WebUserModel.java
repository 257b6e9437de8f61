/*
 * Pairs a WebUser, exposed as getCustomer and setCustomer, with a Key string; both are null until
 * their setters are called.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class WebUserModel {
    public WebUser getCustomer() {
        return webuser;
    }

    public void setCustomer(WebUser webuser) {
        this.webuser = webuser;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    private WebUser webuser;
    private String Key;
}
