/*
 * Pairs a WebUserId string with a Key string in a mutable bean, and @Keep preserves the member
 * names through shrinking.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class WebUserIdentityModel {
    private String WebUserId;
    private String Key;

    public String getKey() {
        return Key;
    }

    public String getWebUserId() {
        return WebUserId;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setWebUserId(String webUserId) {
        WebUserId = webUserId;
    }
}
