/*
 * Wraps a single string Key with plain get and set accessors.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class NotifyModel {
    private String Key;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

}
