package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The fields are package-private, so other classes in online.cyvevan can access them without the
 * accessors.
 */
@Keep
public class CyridexHelpModel implements Serializable {
    long DeviceCode;
    long DocumentCode;
    String FormUrl;


    public long getDeviceCode() {
        return DeviceCode;
    }

    public long getDocumentCode() {
        return DocumentCode;
    }

    public String getFormUrl() {
        return FormUrl;
    }

    public void setDeviceCode(long deviceCode) {
        DeviceCode = deviceCode;
    }

    public void setDocumentCode(long documentCode) {
        DocumentCode = documentCode;
    }

    public void setFormUrl(String formUrl) {
        FormUrl = formUrl;
    }
}
