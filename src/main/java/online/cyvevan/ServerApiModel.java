/*
 * Holds one server entry as a Serializable object: API and database addresses, an int code, a lock
 * serial and a virtual name, with plain accessors.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ServerApiModel implements Serializable {
    /**
     * name is static and not final. It is shared by every instance, can be reassigned from
     * anywhere, and is not written by Java serialization.
     */
    public static String name = "ServerApiModel";
    private String ApiAddress;
    private String DatabaseAddress;
    /**
     * Code is an int, unlike the long codes of the other models, so an unset code reads 0.
     */
    private int Code;
    private String LockSerial;
    private String VirtualName;

    public String getApiAddress() {
        return ApiAddress;
    }

    public int getCode() {
        return Code;
    }

    public String getDatabaseAddress() {
        return DatabaseAddress;
    }

    public String getLockSerial() {
        return LockSerial;
    }

    public String getVirtualName() {
        return VirtualName;
    }

    public void setApiAddress(String apiAddress) {
        ApiAddress = apiAddress;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setDatabaseAddress(String databaseAddress) {
        DatabaseAddress = databaseAddress;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }

    public void setVirtualName(String virtualName) {
        VirtualName = virtualName;
    }
}
