package app.chart.interfaces;

import android.graphics.Typeface;

import java.util.List;

import app.chart.Entry;
import charting.formatter.IValueFormatter;

/**
 * Stand-in for the missing part of the chart library: what the charts read from any data set.
 */
public interface DataSetContract<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    int getEntryIndex(T entry);

    /** All entries whose x equals the given x, in order; an empty list when there is none. */
    List<T> getEntriesForXValue(float xValue);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    boolean isHighlightEnabled();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);

    int getValueTextColor();

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float size);

    Typeface getValueTypeface();

    void setValueTypeface(Typeface typeface);
}
