package charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.List;

import app.chart.Entry;
import app.chart.LineData;
import app.chart.highlight.Highlight;
import app.chart.interfaces.LineDataSetContract;
import app.chart.utils.Utils;
import charting.components.XAxis;
import charting.components.YAxis;
import charting.renderer.LineChartRenderer;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * a line chart: one line for each visible data set over an x axis and a left (and right) y axis.
 * The y range always holds 0; a tap selects the nearest x of the first highlightable set that has
 * a value there.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * Stored only: this stub has no pinch zoom or drag, unlike the library's line chart.
     */
    private boolean mScaleEnabled = true;
    private final LineChartRenderer mRenderer = new LineChartRenderer(this, mViewPortHandler);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public float getXChartMin() {
        return mData == null ? 0f : mData.getXMin();
    }

    public float getXChartMax() {
        float min = getXChartMin();
        float max = mData == null ? 1f : mData.getXMax();
        return max > min ? max : min + 1f;
    }

    public float getYChartMin() {
        // Always includes 0 here; the library's y axis spans the data's own range plus space above
        // and below.
        return mData == null ? 0f : Math.min(0f, mData.getYMin());
    }

    public float getYChartMax() {
        float max = mData == null ? 1f : Math.max(0f, mData.getYMax());
        return max > getYChartMin() ? max : getYChartMin() + 1f;
    }

    /** The pixel x of a value x. */
    public float getPixelX(float x) {
        return mViewPortHandler.contentLeft()
                + (x - getXChartMin()) / (getXChartMax() - getXChartMin()) * mViewPortHandler.contentWidth();
    }

    /** The pixel y of a value y. */
    public float getPixelY(float y) {
        return mViewPortHandler.contentBottom()
                - (y - getYChartMin()) / (getYChartMax() - getYChartMin()) * mViewPortHandler.contentHeight();
    }

    @Override
    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(8f);
        float left = pad + mExtraLeftOffset;
        float right = pad + mExtraRightOffset;
        float top = pad + mExtraTopOffset;
        float bottom = pad + mExtraBottomOffset;
        if (mData != null) {
            if (mAxisLeft.isEnabled())
                left += mRenderer.yLabelWidth(mAxisLeft);
            if (mAxisRight.isEnabled())
                right += mRenderer.yLabelWidth(mAxisRight);
            if (mXAxis.isEnabled()) {
                float labels = mRenderer.xLabelExtent(mXAxis);
                if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP)
                    top += labels;
                else
                    bottom += labels;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mRenderer.drawAxes(canvas);
        mRenderer.drawData(canvas);
        if (mHighlighted != null)
            mRenderer.drawHighlighted(canvas, mHighlighted);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mViewPortHandler.contentWidth() <= 0f)
            return null;
        float xValue = getXChartMin() + (x - mViewPortHandler.contentLeft())
                / mViewPortHandler.contentWidth() * (getXChartMax() - getXChartMin());
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSetContract<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible())
                continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(e.getX() - xValue);
                // Only x distance counts and there is no limit, so a tap anywhere picks the
                // nearest x, with ties kept by the earlier set; the library also weighs y and
                // ignores values beyond a maximum highlight distance.
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    /** The entries of a set at an x, for the renderer. */
    public List<? extends Entry> entriesAt(int dataSetIndex, float x) {
        return mData.getDataSetByIndex(dataSetIndex).getEntriesForXValue(x);
    }
}
