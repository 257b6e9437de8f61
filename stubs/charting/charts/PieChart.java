package charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.chart.PieData;
import app.chart.highlight.Highlight;
import app.chart.interfaces.PieDataSetContract;
import app.chart.utils.Utils;
import charting.highlight.PieHighlighter;
import charting.renderer.PieChartRenderer;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * a pie chart: one slice for each entry, sized by its share of the sum, with a hole in the middle
 * and the entry labels on the slices; a tap selects the slice under it.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private Typeface mCenterTextTypeface;
    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private Typeface mEntryLabelTypeface;
    private float mEntryLabelTextSize = Utils.convertDpToPixel(13f);
    private final PieHighlighter mHighlighter = new PieHighlighter(this);
    private final PieChartRenderer mRenderer = new PieChartRenderer(this, mViewPortHandler);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Each slice's angle is its value's share of the sum of all values. */
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            mDrawAngles = new float[0];
            mAbsoluteAngles = new float[0];
            return;
        }
        PieDataSetContract set = mData.getDataSet();
        int count = set.getEntryCount();
        float sum = mData.getYValueSum();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        for (int i = 0; i < count; i++) {
            float value = Math.abs(set.getEntryForIndex(i).getY());
            // Always shares of a full 360 degrees here, and 0 when the sum is 0; the library
            // scales by its settable max angle, and a zero sum gives it NaN.
            mDrawAngles[i] = sum == 0f ? 0f : value / sum * 360f;
            mAbsoluteAngles[i] = (i == 0 ? 0f : mAbsoluteAngles[i - 1]) + mDrawAngles[i];
        }
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = getNormalizedAngle(angle - getRotationAngle());
        for (int i = 0; i < mAbsoluteAngles.length; i++)
            if (mAbsoluteAngles[i] > a)
                return i;
        return -1;
    }

    /** Room is kept around the pie for the shift of a selected slice. */
    @Override
    public float getRadius() {
        float shift = mData == null ? 0f : mData.getDataSet().getSelectionShift();
        return Math.max(0f, Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f - shift);
    }

    @Override
    protected void calculateOffsets() {
        float pad = Utils.convertDpToPixel(4f);
        // Only a 4dp pad plus the extra offsets; the library also makes room for an enabled
        // legend.
        mViewPortHandler.restrainViewPort(pad + mExtraLeftOffset, pad + mExtraTopOffset,
                pad + mExtraRightOffset, pad + mExtraBottomOffset);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mRenderer.drawData(canvas, mHighlighted);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return mHighlighter.getHighlight(x, y);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public int getTransparentCircleColor() {
        return mTransparentCircleColor;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public int getTransparentCircleAlpha() {
        return mTransparentCircleAlpha;
    }

    /** Percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextTypeface = typeface;
    }

    public Typeface getCenterTextTypeface() {
        return mCenterTextTypeface;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public int getEntryLabelColor() {
        return mEntryLabelColor;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
    }

    public Typeface getEntryLabelTypeface() {
        return mEntryLabelTypeface;
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = Utils.convertDpToPixel(size);
    }

    public float getEntryLabelTextSize() {
        return mEntryLabelTextSize;
    }
}
