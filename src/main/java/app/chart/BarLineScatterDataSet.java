package app.chart;

import android.graphics.DashPathEffect;

import java.util.List;

import app.chart.interfaces.BarLineScatterDataSetContract;
import app.chart.utils.Utils;

/**
 * Base for bar, line and scatter sets. Values and icons are drawn by default.
 */
public abstract class BarLineScatterDataSet<T extends Entry> extends DataSet<T> implements BarLineScatterDataSetContract<T> {

    protected boolean drawValues = true;
    protected boolean drawIcons = true;
    protected float highlightLineWidth = 0.5f;
    /**
     * Stays null unless a subclass assigns it, since this class has no setter for it.
     */
    protected DashPathEffect highlightDashPathEffect = null;

    /**
     * Creates the data set; the highlight line width is converted from dp.
     *
     * @param yVals
     * @param label
     */
    public BarLineScatterDataSet(List<T> yVals, String label) {
        super(yVals, label);
        // Replaces the 0.5f field default with its pixel equivalent, so the highlight width is
        // held in pixels rather than dp.
        highlightLineWidth = Utils.convertDpToPixel(0.5f);
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    /**
     * Returns the dash path effect for highlighting.
     *
     * @return
     */
    @Override
    public DashPathEffect getHighlightDashPathEffect() {
        return highlightDashPathEffect;
    }

    /**
     * Returns the line width in which highlighting lines (indicating
     * highlighted values) are drawn into the Chart.
     *
     * @return
     */
    @Override
    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
