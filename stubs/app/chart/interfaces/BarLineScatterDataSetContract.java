package app.chart.interfaces;

import android.graphics.DashPathEffect;

import app.chart.Entry;

/**
 * Stand-in for the missing part of the chart library: what bar, line and scatter sets add.
 */
public interface BarLineScatterDataSetContract<T extends Entry> extends DataSetContract<T> {

    boolean isDrawIconsEnabled();

    DashPathEffect getHighlightDashPathEffect();

    float getHighlightLineWidth();

    int getHighLightColor();
}
