package charting.charts;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import app.chart.ChartData;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * a round chart: its centre, the angle a point lies at and the turn of the whole chart.
 */
public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {

    private float mRotationAngle = 270f;
    /**
     * Stored only: no gesture turns the chart in this stub, while the library spins it on drag
     * when enabled.
     */
    private boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Degrees the first slice starts at, 0 being the right and angles running clockwise. */
    public void setRotationAngle(float angle) {
        mRotationAngle = getNormalizedAngle(angle);
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public PointF getCenterOffsets() {
        return new PointF(mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY());
    }

    public float distanceToCenter(float x, float y) {
        PointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /** The angle of a point around the centre: 0 to the right, growing clockwise. */
    public float getAngleForPoint(float x, float y) {
        PointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return getNormalizedAngle((float) angle);
    }

    protected static float getNormalizedAngle(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    public abstract float getRadius();

    /** The index of the entry drawn at this angle; -1 for none. */
    public abstract int getIndexForAngle(float angle);
}
