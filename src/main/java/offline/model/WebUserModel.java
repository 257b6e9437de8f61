/*
 * Pairs a WebUser with a Key string; the WebUser is read and written through getCustomer and
 * setCustomer, not through webuser-named accessors.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class WebUserModel {
    private WebUser webuser;
    private String Key;

    public WebUser getCustomer() {
        return webuser;
    }

    public String getKey() {
        return Key;
    }

    public void setCustomer(WebUser webuser) {
        this.webuser = webuser;
    }

    public void setKey(String key) {
        Key = key;
    }
}
