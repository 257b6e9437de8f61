/*
 * Turns any list into module rows and shows them through FullModuleListAdapter. The constructor
 * converts the rows at once. The setters record options and listeners, each returning the renderer
 * so calls can be chained. attach, or render, then builds an adapter from whatever was set by that
 * moment. setEnabled and setSelectable both set the same clickable flag, and
 * setOnItemClickListener is another name for setSelectListener.
 */
package com.example.fullmodulelist;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.ReflectionUtils;

/**
 * Puts a list of rows into a RecyclerView through FullModuleListAdapter, with the settings given
 * before attach. Rows of another model (e.g. ItemModel) are read as FullModuleItemListModel, so their
 * code comes back as a string.
 */
public class FullModuleListRenderer {
    private final List<FullModuleItemListModel> items;
    private final RecyclerView recyclerView;
    private List<String> optionLabels;
    private boolean clickable;
    private Drawable placeholder;
    private Boolean rtl;
    private OptionClickListener optionClickListener;
    private ModelSelectListener selectListener;

    /**
     * The rows are copied at construction, so later changes to the given list do not show, and a
     * null list fails here.
     */
    public FullModuleListRenderer(List<?> items, RecyclerView recyclerView) {
        this.items = toRows(items);
        this.recyclerView = recyclerView;
    }

    /**
     * Setters only record values; a change after attach takes effect only at the next attach.
     */
    public FullModuleListRenderer setOptionLabels(List<String> optionLabels) {
        this.optionLabels = optionLabels;
        return this;
    }

    public FullModuleListRenderer setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public FullModuleListRenderer setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public FullModuleListRenderer setRtl(Boolean rtl) {
        this.rtl = rtl;
        return this;
    }

    public FullModuleListRenderer setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
        return this;
    }

    public FullModuleListRenderer setSelectListener(ModelSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /** The last row keeps room below it so the floating button does not cover it. */
    public void attach() {
        // An existing layout manager is kept; a vertical list is set only when none exists.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // Every call makes a new adapter from the current settings, replacing the old one.
        recyclerView.setAdapter(new FullModuleListAdapter(items, optionLabels, placeholder,
                clickable, true, rtl, optionClickListener, selectListener));
    }

    /**
     * Same flag as setClickable and setSelectable, so the last of these calls wins.
     */
    public FullModuleListRenderer setEnabled(boolean enabled) {
        return setClickable(enabled);
    }

    public FullModuleListRenderer setSelectable(boolean selectable) {
        return setClickable(selectable);
    }

    public FullModuleListRenderer setOnItemClickListener(ModelSelectListener selectListener) {
        return setSelectListener(selectListener);
    }

    /**
     * Same as attach.
     */
    public void render() {
        attach();
    }

    private static List<FullModuleItemListModel> toRows(List<?> items) {
        List<FullModuleItemListModel> rows = new ArrayList<>();
        for (Object item : items) {
            // Rows already of the row type are kept as the same objects; all others are converted
            // field by field through ReflectionUtils.
            rows.add(item instanceof FullModuleItemListModel ? (FullModuleItemListModel) item
                    : ReflectionUtils.getInstance().convertObject(item, FullModuleItemListModel.class));
        }
        return rows;
    }
}
