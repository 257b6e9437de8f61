/*
 * Holder for a cloud file's ID, name, creation time and status, plus getIdName(), which picks
 * which identifier to expose according to the Android version.
 */
package offline.model;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public class CloudFile {
    public static final String tablename = "CloudFile";

    private String ID;
    private String Name;
    private Long CreatedDate;
    private Integer CloudStatus;

    public Long getCreatedDate() {
        return CreatedDate;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public Integer getCloudStatus() {
        return CloudStatus;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setCreatedDate(Long createdDate) {
        CreatedDate = createdDate;
    }

    public void setCloudStatus(Integer cloudStatus) {
        CloudStatus = cloudStatus;
    }

    /**
     * Below Q (API 29), the name is always returned. From Q on, the ID is returned unless it is
     * null, in which case the name is returned, so when both are null the result is null.
     */
    public String getIdName(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return  getName();
        } else {
            return getID()==null?getName():getID();
        }
    }
}
