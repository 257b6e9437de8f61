/*
 * RecyclerView that ignores the parent's height constraint and measures against a cap of twice the
 * screen height.
 */
package com.cyridex.gheyasintegrated.util.legacy_tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import di.LayoutCache;

public class NotScrollRecyclerView extends RecyclerView {
    public final int heightMultiplier = 2;
    public final Context appContext;

    public NotScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // LayoutCache.instance is created with argument 6 the first time any of these views is
        // measured.
        if (LayoutCache.instance == null)
            LayoutCache.instance = new LayoutCache(6);
        int appHeight = appContext.getResources().getDisplayMetrics().heightPixels;
        // Example: a 2000 px tall display gives AT_MOST 4000 px, whatever heightSpec was passed
        // in.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(appHeight * heightMultiplier,
                MeasureSpec.AT_MOST));
    }
}
