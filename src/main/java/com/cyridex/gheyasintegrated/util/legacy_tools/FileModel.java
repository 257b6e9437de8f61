/*
 * Plain data holder for a file entry with an id, a name, an added date and a FileRoot, each
 * reached through a getter and setter.
 */
package com.cyridex.gheyasintegrated.util.legacy_tools;

import androidx.annotation.Keep;

import c7.FileRoot;

@Keep
public class FileModel {
    private String id;
    private String Name;
    private long dateAdded;
    private FileRoot fileRoot;


    public long getDateAdded() {
        return dateAdded;
    }

    public FileRoot getFileRoot() {
        return fileRoot;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setFileRoot(FileRoot fileRoot) {
        this.fileRoot = fileRoot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        Name = name;
    }

}
