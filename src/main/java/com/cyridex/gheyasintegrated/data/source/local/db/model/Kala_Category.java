package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/** Row model of the Kala_Category table: a category of products, by code and name. */
@Keep
public class Kala_Category implements Serializable {
    private long Code;
    private String Name;

    public long getCode() {
        return Code;
    }

    public void setCode(long code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
