/*
 * Carries details of one online user session as Serializable data, mostly plain strings plus a
 * long user code. Values pass through the getters and setters unchanged, with no parsing or
 * validation, so formats such as the login time and duration are whatever the writer stored.
 */
package online.cyvevan.unused.refund;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class OnlineUserModel implements Serializable {
    private String CompanyName;
    private String DbName;
    private String LoginDateTimeLocal;
    private String DeviceName;
    private String UserImageFolderPath;
    private String UserName;
    private String LockSerial;
    private String SessionId;
    /**
     * Public, unlike the other fields, so code can write UniqueId directly and skip setUniqueId;
     * both paths change the same field.
     */
    public String UniqueId;
    /**
     * A primitive long, so it reads 0 until set, while the String fields read null.
     */
    private long UserCode;
    private String Duration;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDbName() {
        return DbName;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDuration() {
        return Duration;
    }

    public String getLockSerial() {
        return LockSerial;
    }

    public String getLoginDateTimeLocal() {
        return LoginDateTimeLocal;
    }

    public String getSessionId() {
        return SessionId;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public long getUserCode() {
        return UserCode;
    }

    public String getUserImageFolderPath() {
        return UserImageFolderPath;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setDbName(String dbName) {
        DbName = dbName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }

    public void setLoginDateTimeLocal(String loginDateTimeLocal) {
        LoginDateTimeLocal = loginDateTimeLocal;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    public void setUserCode(long userCode) {
        UserCode = userCode;
    }

    public void setUserImageFolderPath(String userImageFolderPath) {
        UserImageFolderPath = userImageFolderPath;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
