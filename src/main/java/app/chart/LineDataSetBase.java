/*
 * Holds the line-style and fill settings shared by line-type data sets and hands them out through
 * the LineDataSetContract getters, while the base class supplies the entries and highlight
 * settings.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.chart.interfaces.LineDataSetContract;
import app.chart.utils.Utils;

public abstract class LineDataSetBase<T extends Entry> extends BarLineScatterDataSet<T> implements LineDataSetContract<T> {

    // Defaults
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private float lineWidth = 2.5f;

    private boolean drawFilled = false;
    /**
     * Protected so subclasses can assign it; nothing in this class sets it, so the getter returns
     * null until a subclass does.
     */
    protected Drawable fillDrawable;

    public LineDataSetBase(List<T> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /**
     * Sets the line width in dp, clamped between 0 and 10.
     *
     * @param width
     */
    public void setLineWidth(float width) {
        if (width < 0.0f)
            width = 0.0f;
        if (width > 10.0f)
            width = 10.0f;
        // The width is clamped before conversion, so 12 becomes 10 dp and then pixels; the 2.5f
        // default is never converted.
        lineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }
}
