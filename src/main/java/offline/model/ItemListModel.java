/*
 * A Serializable list entry of id, code, name and image address strings, with a second setCode
 * that accepts a long.
 */
package offline.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ItemListModel implements Serializable {
    private String Id;
    private String Code;
    private String Name ;
    private String ImgAddress ;

    /**
     * Only Id gets a starting value, so getId returns an empty string rather than null until setId
     * is called; Code, Name and ImgAddress stay null.
     */
    public ItemListModel(){
        Id= "" ;
    }

    public String getCode() {
        return Code;
    }

    public String getId() {
        return Id;
    }

    public String getImgAddress() {
        return ImgAddress;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImgAddress(String imgAddress) {
        ImgAddress = imgAddress;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Stores the number as text, so setCode(42L) makes getCode return "42".
     */
    public void setCode(long code){
        Code = String.valueOf(code);
    }
}
