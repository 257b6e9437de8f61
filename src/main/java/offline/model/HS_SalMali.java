/*
 * Holds one record of an int code, five strings and two flags, Serializable and read and written
 * through plain accessors with no checks between the values.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class HS_SalMali implements Serializable {
    private int Code;
    /**
     * Start_Date and End_Date are strings; nothing here checks that the start comes first.
     */
    private String Start_Date;
    private String End_Date;
    private String Tozihat;
    private String MahdudeAz;
    private String MahdudeTa;
    /**
     * Both flags are primitive booleans and read false until set.
     */
    private boolean IsActive;
    private boolean IsReadyOnly;

    public int getCode() {
        return Code;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public String getMahdudeAz() {
        return MahdudeAz;
    }

    public String getMahdudeTa() {
        return MahdudeTa;
    }

    public String getStart_Date() {
        return Start_Date;
    }

    public String getTozihat() {
        return Tozihat;
    }

    /**
     * Boolean accessors use the is and set prefixes without the field's Is, so the bean property
     * names are active and readyOnly.
     */
    public boolean isActive() {
        return IsActive;
    }

    public boolean isReadyOnly() {
        return IsReadyOnly;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setEnd_Date(String end_Date) {
        End_Date = end_Date;
    }

    public void setMahdudeAz(String mahdudeAz) {
        MahdudeAz = mahdudeAz;
    }

    public void setMahdudeTa(String mahdudeTa) {
        MahdudeTa = mahdudeTa;
    }

    public void setReadyOnly(boolean readyOnly) {
        IsReadyOnly = readyOnly;
    }

    public void setStart_Date(String start_Date) {
        Start_Date = start_Date;
    }

    public void setTozihat(String tozihat) {
        Tozihat = tozihat;
    }
}
