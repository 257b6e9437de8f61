/*
 * Holds one item's Id, Code, Name, image address and list of Info strings as a serializable bean,
 * built either empty or from a code and a name.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ItemModel implements Serializable {
    /**
     * Starts as an empty string, so getId returns null only after setId(null), even when the
     * two-argument constructor was used.
     */
    private String Id = "";
    private Long Code;
    private String Name;
    private String ImgAddress;
    private List<String> Info;

    public ItemModel(Long Code, String Name) {
        this.Code = Code;
        this.Name = Name;
    }

    public ItemModel() {
    }

    public Long getCode() {
        return Code;
    }

    public String getId() {
        return Id;
    }

    public String getImgAddress() {
        return ImgAddress;
    }

    public List<String> getInfo() {
        return Info;
    }

    public String getName() {
        return Name;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImgAddress(String imgAddress) {
        ImgAddress = imgAddress;
    }

    public void setInfo(List<String> info) {
        Info = info;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Ignores detailedData and returns the same Code as getCode().
     */
    public Long getCode(boolean detailedData) {
        return Code;
    }
}
