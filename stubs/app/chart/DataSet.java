package app.chart;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import app.chart.interfaces.DataSetContract;
import charting.formatter.IValueFormatter;

/**
 * Stand-in for the missing part of the chart library: the entries of one data set with their
 * bounds, colours and value style. Entries are kept in the order given (x ascending for a line).
 */
public abstract class DataSet<T extends Entry> implements DataSetContract<T> {

    protected List<T> entries;
    private final String label;
    protected List<Integer> colors = new ArrayList<>();
    private boolean highlightEnabled = true;
    private boolean visible = true;
    private IValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private Typeface valueTypeface;

    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -Float.MAX_VALUE;
    protected float xMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T e : entries)
            includeEntry(e);
    }

    /** Widens the bounds by the entry. */
    protected void includeEntry(T e) {
        if (e == null)
            return;
        if (e.getX() < xMin)
            xMin = e.getX();
        if (e.getX() > xMax)
            xMax = e.getX();
        includeEntryValue(e);
    }

    protected void includeEntryValue(T e) {
        if (e.getY() < yMin)
            yMin = e.getY();
        if (e.getY() > yMax)
            yMax = e.getY();
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getEntryIndex(T entry) {
        return entries.indexOf(entry);
    }

    public List<T> getEntries() {
        return entries;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        // This scans every entry and keeps each one whose x is exactly equal, so it works on
        // unsorted entries and returns every match; the chart library does a binary search over
        // entries sorted by x.
        List<T> found = new ArrayList<>();
        for (T e : entries)
            if (e.getX() == xValue)
                found.add(e);
        return found;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    /** Colours repeat when there are more entries than colours. */
    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }
}
