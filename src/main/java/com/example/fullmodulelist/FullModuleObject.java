/*
 * Plain holder for an integer code and a name, set through the constructor or the setters; @Keep
 * stops it from being removed when the code is minified.
 */
package com.example.fullmodulelist;

import androidx.annotation.Keep;

@Keep
public class FullModuleObject {
    private int Code;
    private String Name;

    public FullModuleObject(int code,String name) {
        Code = code;
        Name = name;
    }

    public int getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
