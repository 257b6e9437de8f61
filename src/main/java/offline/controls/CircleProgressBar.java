/*
 * A custom View with a fixed 48dp default size that draws a ring and a progress arc. setProgress
 * stores the value and calls invalidate, and onDraw rebuilds the square drawing bounds from the
 * current size on every pass. Both paints share one stroke width, so the arc lies exactly over the
 * track.
 */
package offline.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress indicator: a grey ring with an arc over it that covers the progress share of the
 * circle, from 0 to 100, starting at the top and running clockwise.
 */
public class CircleProgressBar extends View {
    /**
     * Progress is held on a 0..100 scale, so 360 * progress / MAX gives the sweep in degrees.
     */
    private static final float MAX = 100f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final RectF bounds = new RectF();
    private float progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4dp stroke in pixels; at density 2 this is 8px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // Translucent black, which shows as grey over a light background.
        trackPaint.setColor(0x33000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Rounded ends on the arc only; the track is a closed oval and has no ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3F51B5);
    }

    public float getProgress() {
        return progress;
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp is the wanted size; resolveSize keeps an exact parent size and caps this value at
        // an at-most limit.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are pulled in by half the stroke so the stroke, which is centred on the path, is
        // not clipped at the edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2 + inset;
        float top = (getHeight() - side) / 2 + inset;
        // The ring fits the largest centred square. For a 200x100 view at density 2 (stroke 8,
        // inset 4), side is 100 and bounds are (54, 4, 146, 96).
        bounds.set(left, top, left + side - 2 * inset, top + side - 2 * inset);
        canvas.drawOval(bounds, trackPaint);
        // A start of -90 degrees is the top of the circle; progress 25 sweeps 90 degrees
        // clockwise.
        canvas.drawArc(bounds, -90f, 360f * progress / MAX, false, progressPaint);
    }
}
