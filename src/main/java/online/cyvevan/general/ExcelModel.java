/*
 * Pairs a key string with a text payload in the Base64 field; both are plain strings, and no
 * encoding or decoding happens here.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ExcelModel implements Serializable {
    private String Key;
    private String Base64;

    public String getBase64() {
        return Base64;
    }

    public String getKey() {
        return Key;
    }

    public void setBase64(String base64) {
        Base64 = base64;
    }

    public void setKey(String key) {
        Key = key;
    }
}
