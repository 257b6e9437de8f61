/*
 * Holds LockSerial, SessionId and UserCode as serializable fields, but only LockSerial has a
 * getter and setter; the other two stay null unless filled from outside.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LockSerialParamModel implements Serializable {
    private String LockSerial;
    private String SessionId;
    private String UserCode;

    public String getLockSerial() {
        return LockSerial;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }
}
