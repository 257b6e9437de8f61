/*
 * Serializable notice record with a name, body, attachment codes, from/to date and time strings,
 * registration date, web link, picture bytes and an active flag. Every field can only be read
 * through the methods shown, except IsNew, which setNew changes. That makes the new flag the one
 * piece of state callers can flip after the object exists.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NoticeModel implements Serializable {
    private boolean Active;
    private String AttCodes;
    private String Body;
    private long Code;
    private String FromDateLocal;
    private String FromTime;
    private String Name;
    private byte[] Picture;
    private String RegDate;
    private String ToDateLocal;
    private String ToTime;
    private String WebLink;

    private boolean IsNew;

    public String getAttCodes() {
        return AttCodes;
    }

    public String getBody() {
        return Body;
    }

    public long getCode() {
        return Code;
    }

    public String getFromDateLocal() {
        return FromDateLocal;
    }

    public String getFromTime() {
        return FromTime;
    }

    public String getName() {
        return Name;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into the result changes this
     * notice's picture.
     */
    public byte[] getPicture() {
        return Picture;
    }

    public String getRegDate() {
        return RegDate;
    }

    public String getToDateLocal() {
        return ToDateLocal;
    }

    public boolean isNew() {
        return IsNew;
    }

    public String getToTime() {
        return ToTime;
    }

    public String getWebLink() {
        return WebLink;
    }

    public boolean isActive() {
        return Active;
    }

    public void setNew(boolean aNew) {
        IsNew = aNew;
    }
}
