/*
 * Describes one entry of a settings list: an id, integer Title, Description, Icon and header
 * values, a free-text Info string, a class name stored as text, and a firstIndex flag. All values
 * arrive through the constructor and can be replaced later through setters. The class is
 * Serializable, and since every field is a boxed Integer, a String or a boolean, Java
 * serialization of an item needs nothing more.
 */
package online.cyvevan.setting;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MainSettingItemModel implements Serializable {
    private Integer Id;
    /**
     * Title, Description, Icon, headerName and headerCode are boxed Integers, so each may hold
     * null and its getter then returns null; unboxing that result into an int throws
     * NullPointerException.
     */
    private Integer Title;
    private Integer Description;
    private String Info;
    private String className;
    private Integer Icon;
    private boolean firstIndex;
    private Integer headerName;
    private Integer headerCode;

    /**
     * Parameters put Info third and Description fourth, the reverse of the field order; swapping
     * those two is caught at compile time because one is a String and the other an Integer, but
     * swapping two Integer arguments such as Title and Icon is not.
     */
    public MainSettingItemModel(Integer Id, Integer Title, String Info, Integer Description, String className, Integer Icon, Integer headerName, Integer headerCode, boolean firstIndex) {
        this.Id = Id;
        this.Title = Title;
        this.Info = Info;
        this.Description = Description;
        this.Icon = Icon;
        this.className = className;
        this.headerName = headerName;
        this.headerCode = headerCode;
        this.firstIndex = firstIndex;
    }

    public String getClassName() {
        return className;
    }

    public Integer getDescription() {
        return Description;
    }

    public Integer getHeaderCode() {
        return headerCode;
    }

    public Integer getHeaderName() {
        return headerName;
    }

    public Integer getIcon() {
        return Icon;
    }

    public Integer getId() {
        return Id;
    }

    public String getInfo() {
        return Info;
    }

    public Integer getTitle() {
        return Title;
    }

    public boolean isFirstIndex() {
        return firstIndex;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDescription(Integer description) {
        Description = description;
    }

    public void setFirstIndex(boolean firstIndex) {
        this.firstIndex = firstIndex;
    }

    public void setHeaderCode(Integer headerCode) {
        this.headerCode = headerCode;
    }

    public void setHeaderName(Integer headerName) {
        this.headerName = headerName;
    }

    public void setIcon(Integer icon) {
        Icon = icon;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public void setTitle(Integer title) {
        Title = title;
    }
}
