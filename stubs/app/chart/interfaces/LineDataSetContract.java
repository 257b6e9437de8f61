package app.chart.interfaces;

import android.graphics.drawable.Drawable;

import app.chart.Entry;

/**
 * Stand-in for the missing part of the chart library: what a line chart reads from a line set.
 */
public interface LineDataSetContract<T extends Entry> extends BarLineScatterDataSetContract<T> {

    Drawable getFillDrawable();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawCirclesEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    boolean isVerticalHighlightIndicatorEnabled();
}
