/*
 * Holds a message request's fields: mobile number, message, key, a parameter array and a pattern,
 * with plain accessors. All are null until set.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class SmsModelReq {
    private String MobileNo;
    private String Message;
    private String Key;
    /**
     * setParameter stores the array itself and getParameter returns that same array. Changes to it
     * by either side therefore show up in this model.
     */
    private String[] Parameter;
    private String Pattern;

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
