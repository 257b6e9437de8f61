/*
 * A serializable entry for a settings list. It pairs integer values for title, description, icon
 * and header name with a String info text, header flags and a click listener. The constructor sets
 * every field at once, and setters allow later changes.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import androidx.annotation.Keep;

import b7.ItemClickListener;

import java.io.Serializable;

@Keep
public class SettingItem implements Serializable {
    /**
     * All display values except Info are Integers rather than text, so whoever shows the item has
     * to resolve them into content.
     */
    private Integer Id;
    private Integer Title;
    private String Info;
    private Integer Description;
    private Integer Icon;
    private Integer headerName;
    private Integer headerCode;
    private boolean firstIndex;
    private boolean isHeader;
    /**
     * Serializing an item also serializes this listener, so the listener object must itself be
     * Serializable or the write throws NotSerializableException.
     */
    private ItemClickListener onClickListener;

    /**
     * The arguments map in order onto the ten fields; headerName and headerCode are adjacent
     * Integers, so swapping them still compiles.
     */
    public SettingItem(Integer id, Integer title, String info, Integer description, Integer icon, Integer headerName, Integer headerCode, boolean firstIndex, boolean isHeader, ItemClickListener onClickListener) {
        Id = id;
        Title = title;
        Info = info;
        Description = description;
        Icon = icon;
        this.headerName = headerName;
        this.headerCode = headerCode;
        this.firstIndex = firstIndex;
        this.isHeader = isHeader;
        this.onClickListener = onClickListener;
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

    /**
     * Named getIsHeader rather than isHeader, so the matching setter is setIsHeader.
     */
    public boolean getIsHeader() {
        return isHeader;
    }

    public ItemClickListener getOnClickListener() {
        return onClickListener;
    }

    public Integer getTitle() {
        return Title;
    }

    public boolean isFirstIndex() {
        return firstIndex;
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

    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    public void setOnClickListener(ItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTitle(Integer title) {
        Title = title;
    }
}
