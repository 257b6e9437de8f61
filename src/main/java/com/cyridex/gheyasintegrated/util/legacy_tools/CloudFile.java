/*
 * Holds one cloud file record, made of an ID, a name, a creation time and a cloud status, with a
 * getter and setter for each plus getIdName.
 */
package com.cyridex.gheyasintegrated.util.legacy_tools;

import androidx.annotation.Keep;

@Keep
public class CloudFile {
    public static final String tablename = "CloudFile";
    private String ID;
    private String Name;
    private Long CreatedDate;
    private Integer CloudStatus;

    public Integer getCloudStatus() {
        return CloudStatus;
    }

    public Long getCreatedDate() {
        return CreatedDate;
    }

    public String getID() {
        return ID;
    }

    /**
     * Below Android Q returns Name; from Q on returns ID, falling back to Name when ID is null.
     */
    public String getIdName() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q
                ? Name : ID == null ? Name : ID;
    }

    public String getName() {
        return Name;
    }

    public void setCloudStatus(Integer cloudStatus) {
        CloudStatus = cloudStatus;
    }

    public void setCreatedDate(Long createdDate) {
        CreatedDate = createdDate;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }
}
