/*
 * Mutable Serializable bean with three fields and plain accessors; a new instance reads Code 0,
 * Name null and IsPardakht 0.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Trs_NoeAmaliyat implements Serializable {
    private int Code;
    private String Name;
    /**
     * An int, not a boolean: any value is stored as given, with no check limiting it to 0 or 1.
     */
    private int IsPardakht;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getIsPardakht() {
        return IsPardakht;
    }

    public void setIsPardakht(int isPardakht) {
        this.IsPardakht = isPardakht;
    }
}
