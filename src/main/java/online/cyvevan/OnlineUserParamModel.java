/*
 * Bundles an online user's UserCode, LockSerial, DbName, SessionId and serverIndex as a
 * serializable bean with direct getters and setters.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class OnlineUserParamModel implements Serializable {
    private long UserCode;
    private String LockSerial;
    private String DbName;
    private String SessionId;
    /**
     * Starts at 0, the same as the int default; unlike the other fields its name begins in
     * lowercase, and no range is checked here when setServerIndex stores a new value.
     */
    private int serverIndex = 0;

    public String getDbName() {
        return DbName;
    }

    public String getLockSerial() {
        return LockSerial;
    }

    public int getServerIndex() {
        return serverIndex;
    }

    public String getSessionId() {
        return SessionId;
    }

    public long getUserCode() {
        return UserCode;
    }

    public void setDbName(String dbName) {
        DbName = dbName;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }

    public void setServerIndex(int serverIndex) {
        this.serverIndex = serverIndex;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public void setUserCode(long userCode) {
        UserCode = userCode;
    }
}
