/*
 * Holds a cloud account's details as a serializable bean. Only CompanyName and isPrefChose have
 * setters; LockSerial, EtebarTa, NameTarafH and IsExpiredDate have getters alone, and EtebarAz has
 * neither, so those fields can be filled only from outside these methods.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CloudUser implements Serializable {
    private boolean isPrefChose;
    private String CompanyName;
    /**
     * Read through isExpiredDate; nothing in this class assigns it, so it stays false unless
     * filled from outside.
     */
    private boolean IsExpiredDate;
    private String LockSerial;
    private String EtebarAz;
    private String EtebarTa;
    private String NameTarafH;


    public String getCompanyName() {
        return CompanyName;
    }

    public String getEtebarTa() {
        return EtebarTa;
    }

    public String getLockSerial() {
        return LockSerial;
    }

    public String getNameTarafH() {
        return NameTarafH;
    }


    public boolean isExpiredDate() {
        return IsExpiredDate;
    }

    public boolean isPrefChose() {
        return isPrefChose;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }


    public void setPrefChose(boolean prefChose) {
        isPrefChose = prefChose;
    }
}
