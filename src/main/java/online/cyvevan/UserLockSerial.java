/*
 * Groups a lock serial with a user's code, name, password, mobile and introducer as one
 * serializable record. The constructor fills the first four, while Mobile and Introducer stay null
 * until their setters run. Every getter returns the stored reference unchanged.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class UserLockSerial implements Serializable {
    public String getLockSerial() {
        return LockSerial;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getIntroducer() {
        return Introducer;
    }

    public void setIntroducer(String introducer) {
        Introducer = introducer;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    private String LockSerial;
    private String UserCode;
    private String UserName;
    private String Password;
    private String Mobile;
    private String Introducer;
    /**
     * All four parameters are Strings, so passing them in the wrong order compiles silently; the
     * order is lock serial, user code, user name, password. Declaring this constructor removes the
     * default no-argument one.
     */
    public UserLockSerial(String lockSerial,String userCode,String username,String password) {
        this.LockSerial =lockSerial;
        this.UserCode =userCode;
        this.UserName =username;
        this.Password = password;
    }
}
