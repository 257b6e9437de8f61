package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

/**
 * Row model for the Kala_Category table (a category of products). Each field is a column of the shipped database, read and written by name through
 * BllDataAccess.
 */
@Keep
public class Kala_Category {

    public static final String tablename = "Kala_Category";

    private Integer Code;
    private String Name;
    private boolean IsVisible;

    public Integer getCode() {
        return Code;
    }

    public void setCode(Integer value) {
        this.Code = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public boolean isVisible() {
        return IsVisible;
    }

    public void setVisible(boolean value) {
        this.IsVisible = value;
    }
}
