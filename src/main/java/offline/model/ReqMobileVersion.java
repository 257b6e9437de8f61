/*
 * Carries an app code and a Boolean flag. The flag is a boxed Boolean, so getPersian returns null
 * until it is set, and a caller that unboxes it must handle that.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class ReqMobileVersion {
    private String AppCode;

    private Boolean isPersian;

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String appCode) {
        AppCode = appCode;
    }

    public Boolean getPersian() {
        return isPersian;
    }

    public void setPersian(Boolean persian) {
        isPersian = persian;
    }
}
