/*
 * Serializable record of codes, names, ids and a main id, held in public fields that also have
 * getters and a few setters. Three constructors fill nothing, code and name, or code, id and name.
 * CodeMoain and MainId are boxed Long and may be null, while the primitive fields default to 0.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TafsiliModel implements Serializable {
    public TafsiliModel() {
    }
    public long Code;
    public Long CodeMoain;
    public String Name;
    public String LatinName;
    public String NameMoain;
    public long Id;
    public long CodeArz;
    public Long MainId;
    public long getCode() {
        return Code;
    }
    public long getCodeArz() {
        return CodeArz;
    }
    /**
     * Returns the boxed value; assigning a null result to a long throws NullPointerException on
     * unboxing.
     */
    public Long getCodeMoain() {
        return CodeMoain;
    }
    public long getId() {
        return Id;
    }
    public String getLatinName() {
        return LatinName;
    }
    public Long getMainId() {
        return MainId;
    }
    public String getName() {
        return Name;
    }
    public String getNameMoain() {
        return NameMoain;
    }

    public void setCode(long code) {
        this.Code = code;
    }
    public void setName(String name) {
        this.Name = name;
    }
    public TafsiliModel(long code, String name) {
        this.Code = code;
        this.Name = name;
    }
    /**
     * Arguments come in the order Code, Id, Name: new TafsiliModel(5, 12, "x") gives Code 5 and Id
     * 12, while CodeArz stays 0 and CodeMoain stays null.
     */
    public TafsiliModel( long Code,long Id, String Name) {
        this.Code = Code;
        this.Name = Name;
        this.Id = Id;
    }
}
