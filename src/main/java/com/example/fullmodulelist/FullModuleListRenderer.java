package com.example.fullmodulelist;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Puts a list of rows into a RecyclerView through FullModuleListAdapter, with the settings given
 * before attach.
 */
class FullModuleListRenderer {
    private final List<FullModuleItemListModel> items;
    private final RecyclerView recyclerView;
    private List<String> optionLabels;
    private boolean clickable;
    private Drawable placeholder;
    private Boolean rtl;
    private OptionClickListener optionClickListener;
    private ModelSelectListener selectListener;

    FullModuleListRenderer(List<FullModuleItemListModel> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
    }

    FullModuleListRenderer setOptionLabels(List<String> optionLabels) {
        this.optionLabels = optionLabels;
        return this;
    }

    FullModuleListRenderer setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    FullModuleListRenderer setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    FullModuleListRenderer setRtl(Boolean rtl) {
        this.rtl = rtl;
        return this;
    }

    FullModuleListRenderer setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
        return this;
    }

    FullModuleListRenderer setSelectListener(ModelSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /** The last row keeps room below it so the floating button does not cover it. */
    void attach() {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(new FullModuleListAdapter(items, optionLabels, placeholder,
                clickable, true, rtl, optionClickListener, selectListener));
    }
}
