/*
 * Serializable item model for the module list. Gson copies of caller objects fill its fields by
 * matching field names such as Name and Code. The list screens show Name, show Id (or Code when Id
 * is empty), and match items by Code.
 */
package com.example.fullmodulelist;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class FullModuleItemListModel implements Serializable {
    public FullModuleItemListModel() {
        Id = "";
    }

    private String Id;
    private List<String> Info;
    private String Code;
    private String ImgAddress;
    private String Name;

    public String getCode() {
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

    public void setCode(String code) {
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
     * Stores a numeric code as its decimal text, so setCode(42L) and setCode("42") compare equal
     * in the code-matching lookups.
     */
    public void setCode(long code) {
        Code = String.valueOf(code);
    }
}
