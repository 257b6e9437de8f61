/*
 * Holds one file entry: a string id, a name, a long dateAdded and an ExportKind from FactorEnums,
 * with plain accessors and no checks; unlike most models here it is not Serializable.
 */
package offline.model;

import androidx.annotation.Keep;

import app.factor.FactorEnums;

@Keep
public class FileModel {
    private String id;
    private String Name;
    /**
     * Primitive long, so it reads 0 until setDateAdded is called.
     */
    private long dateAdded;
    private FactorEnums.ExportKind fileRoot;

    public long getDateAdded(){
        return dateAdded;
    }

    public FactorEnums.ExportKind getFileRoot(){
        return fileRoot;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public void setDateAdded(long dateAdded){
        this.dateAdded = dateAdded;
    }

    public void setFileRoot(FactorEnums.ExportKind fileRoot){
        this.fileRoot = fileRoot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
