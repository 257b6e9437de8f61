package charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import app.chart.utils.Utils;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * a part of a chart that can be switched off, with its text style.
 */
public abstract class ComponentBase {

    /**
     * No x or y offsets here; the library's component base keeps them to shift where a part is
     * drawn.
     */
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = Utils.convertDpToPixel(10f);
    protected Typeface typeface = null;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    /** Size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        if (size > 24f)
            size = 24f;
        if (size < 6f)
            size = 6f;
        textSize = Utils.convertDpToPixel(size);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
