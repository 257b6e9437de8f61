package app.chart;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chart.highlight.Highlight;
import app.chart.interfaces.DataSetContract;
import charting.formatter.IValueFormatter;

/**
 * Stand-in for the missing part of the chart library: all data sets of one chart and their common
 * bounds.
 */
public abstract class ChartData<T extends DataSetContract<? extends Entry>> {

    protected List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size())
            return null;
        return dataSets.get(index);
    }

    /** The set with the most entries; null when there is no set. */
    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : dataSets)
            if (max == null || set.getEntryCount() > max.getEntryCount())
                max = set;
        return max;
    }

    /** The first entry of the highlighted set at the highlight's x; null when there is none. */
    public Entry getEntryForHighlight(Highlight highlight) {
        // Only entries whose x exactly equals the highlight's x are found, and the first one in
        // list order is returned; the chart library instead searches for the entry closest to the
        // highlight's x and y.
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null)
            return null;
        List<? extends Entry> found = set.getEntriesForXValue(highlight.getX());
        return found.isEmpty() ? null : found.get(0);
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets)
            if (set.getEntryCount() > 0)
                min = Math.min(min, set.getYMin());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets)
            if (set.getEntryCount() > 0)
                max = Math.max(max, set.getYMax());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets)
            if (set.getEntryCount() > 0)
                min = Math.min(min, set.getXMin());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets)
            if (set.getEntryCount() > 0)
                max = Math.max(max, set.getXMax());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets)
            count += set.getEntryCount();
        return count;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : dataSets)
            set.setValueFormatter(formatter);
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets)
            set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets)
            set.setValueTextSize(size);
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : dataSets)
            set.setValueTypeface(typeface);
    }
}
