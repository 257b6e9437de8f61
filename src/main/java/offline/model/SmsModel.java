/*
 * Carrier for SMS request data: a key, a pattern, a message, a mobile number and a String array of
 * parameters. It has no table constants, and every field starts null.
 */
package offline.model;

import androidx.annotation.Keep;

@Keep
public class SmsModel {
    private String Key;
    private String Pattern;
    private String Message;
    private String MobileNo;
    /**
     * The setter stores the array reference and the getter returns that same reference, so later
     * changes to the array's elements show through both.
     */
    private String[] Parameter;

    public String getKey() {
        return Key;
    }

    public String getMessage() {
        return Message;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String[] getParameter() {
        return Parameter;
    }

    public String getPattern() {
        return Pattern;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setParameter(String[] parameter) {
        Parameter = parameter;
    }

    public void setPattern(String pattern) {
        Pattern = pattern;
    }
}
