package charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.chart.ChartData;
import app.chart.Entry;
import app.chart.highlight.Highlight;
import app.chart.utils.Utils;
import charting.animation.ChartAnimator;
import charting.components.Description;
import charting.components.Legend;
import charting.listener.OnChartValueSelectedListener;
import charting.utils.ViewPortHandler;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * the view of a chart: its data, the highlighted value, taps that select a value and the listener
 * told of it. Without data it shows the no-data text.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected Description mDescription = new Description();
    /**
     * This stub never draws the legend or leaves room for it; the library does both when the
     * legend is enabled.
     */
    protected final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlighted;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    private boolean mHighlightPerTap = true;
    private float mDragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** New data clears the highlight and redraws. */
    public void setData(T data) {
        // Unlike the library, which stops here on null data and first sets default value
        // formatters, this stub clears the highlight, notifies even for null and redraws.
        mData = data;
        mHighlighted = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Called when the data changed; charts recompute what they derive from it. */
    public void notifyDataSetChanged() {
    }

    public Description getDescription() {
        return mDescription;
    }

    /** A null description draws none. */
    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        if (coef < 0f)
            coef = 0f;
        if (coef >= 1f)
            coef = 0.999f;
        // Stored only: this stub has no drag or fling, so the value changes nothing.
        mDragDecelerationFrictionCoef = coef;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTap;
    }

    public Highlight getHighlighted() {
        return mHighlighted;
    }

    public boolean valuesToHighlight() {
        return mHighlighted != null;
    }

    /** Highlights the value at x of the given data set and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount())
            highlightValue(null, callListener);
        else
            highlightValue(new Highlight(x, dataSetIndex), callListener);
    }

    /**
     * Highlights the value, or clears the highlight for null or a value the data doesn't hold; the
     * listener, if asked, is told of the value or that nothing is selected.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = null;
        if (highlight == null || mData == null) {
            mHighlighted = null;
        } else {
            entry = mData.getEntryForHighlight(highlight);
            mHighlighted = entry == null ? null : highlight;
        }
        if (callListener && mSelectionListener != null) {
            if (mHighlighted == null)
                mSelectionListener.onNothingSelected();
            else
                mSelectionListener.onValueSelected(entry, mHighlighted);
        }
        invalidate();
    }

    /** The value that a touch at this point selects; null when there is none. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Sets the part of the view where the data is drawn. */
    protected abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mHighlightPerTap)
            return super.onTouchEvent(event);
        // Any release counts as a tap here, even after a drag, and no drag, pinch or turn is
        // handled; the library highlights only on a confirmed single tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            // a second tap on the highlighted value clears it
            if (h == null || h.equalTo(mHighlighted))
                highlightValue(null, true);
            else
                highlightValue(h, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty())
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calculateOffsets();
        drawChart(canvas);
        if (mDescription != null && mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(mDescription.getTextColor());
            paint.setTextSize(mDescription.getTextSize());
            paint.setTypeface(mDescription.getTypeface());
            paint.setTextAlign(Paint.Align.RIGHT);
            // Fixed 4dp from the view's bottom-right corner; the library places it by the content
            // offsets and the description's own offsets or position.
            canvas.drawText(mDescription.getText(), getWidth() - Utils.convertDpToPixel(4f),
                    getHeight() - Utils.convertDpToPixel(4f), paint);
        }
    }
}
