/*
 * Serializable value object for one entry of a selection dialog, holding an id, code, name, image
 * address and a list of info strings. Plain getters and setters read and write these fields.
 */
package com.cyridex.mylibrary.Models;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SelectDialogModel implements Serializable {
    /**
     * Id starts as an empty string, while the other fields stay null until they are set.
     */
    private String Id="";
    private String Code;
    private String Name;
    private String ImgAddress;
    private List<String> Info;

    public SelectDialogModel() {
    }

    public SelectDialogModel(String Code, String Name) {
        this.Code = Code;
        this.Name = Name;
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
     * Returns the same Code as getCode(), and the boolean argument is not read.
     */
    public String getCode(boolean b) {
        return Code;
    }
}
