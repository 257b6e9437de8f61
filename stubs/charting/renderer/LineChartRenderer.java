/*
 * Draws straight segments only. The library's cubic, stepped and filled line modes have no
 * counterpart in this stub, and neither do its separate axis renderers, so this class draws the
 * axes itself.
 */
package charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

import app.chart.Entry;
import app.chart.LineData;
import app.chart.highlight.Highlight;
import app.chart.interfaces.LineDataSetContract;
import app.chart.utils.Utils;
import charting.charts.LineChart;
import charting.components.AxisBase;
import charting.components.XAxis;
import charting.components.YAxis;
import charting.formatter.IValueFormatter;
import charting.utils.ViewPortHandler;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * draws a line chart: its axes with their labels, each visible set as a line with circles and
 * values, and the lines that mark the highlighted value.
 */
public class LineChartRenderer extends Renderer {

    private final LineChart chart;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChartRenderer(LineChart chart, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.chart = chart;
        linePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
    }

    private void styleLabels(AxisBase axis) {
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setTypeface(axis.getTypeface());
    }

    /** The x values that get a label: whole steps over the x range, about labelCount of them. */
    public float[] xLabelValues(XAxis axis) {
        float min = chart.getXChartMin();
        float max = chart.getXChartMax();
        // Steps are whole numbers, at least 1. For example, x from 0 to 10 with 6 labels gives
        // step ceil(1.67) = 2 and labels 0, 2, 4, 6, 8, 10; the library picks rounded intervals
        // instead.
        float step = (float) Math.max(1, Math.ceil((max - min) / axis.getLabelCount()));
        int count = (int) Math.floor((max - min) / step) + 1;
        float[] values = new float[count];
        for (int i = 0; i < count; i++)
            values[i] = min + i * step;
        return values;
    }

    /** The y values that get a label: labelCount values evenly from the bottom to the top. */
    public float[] yLabelValues(YAxis axis) {
        int count = axis.getLabelCount();
        float min = chart.getYChartMin();
        float max = chart.getYChartMax();
        float[] values = new float[count];
        for (int i = 0; i < count; i++)
            values[i] = min + (max - min) * i / (count - 1);
        return values;
    }

    public float yLabelWidth(YAxis axis) {
        styleLabels(axis);
        float width = 0f;
        for (float v : yLabelValues(axis))
            width = Math.max(width, labelPaint.measureText(axis.getFormattedLabel(v)));
        return width + Utils.convertDpToPixel(4f);
    }

    /** The room the x labels take across the axis, turned labels taking their width. */
    public float xLabelExtent(XAxis axis) {
        styleLabels(axis);
        float width = 0f;
        for (float v : xLabelValues(axis))
            width = Math.max(width, labelPaint.measureText(axis.getFormattedLabel(v)));
        double angle = Math.toRadians(axis.getLabelRotationAngle());
        float height = labelPaint.getTextSize();
        return (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)))
                + Utils.convertDpToPixel(4f);
    }

    public void drawAxes(Canvas c) {
        XAxis xAxis = chart.getXAxis();
        if (xAxis.isEnabled()) {
            styleLabels(xAxis);
            // Only TOP goes above the content. BOTH_SIDED and the inside positions all draw at the
            // bottom here, not on both sides or inside as in the library.
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float lineY = top ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            c.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, gridPaint);
            float angle = xAxis.getLabelRotationAngle();
            float gap = Utils.convertDpToPixel(4f);
            for (float v : xLabelValues(xAxis)) {
                float x = chart.getPixelX(v);
                if (xAxis.isDrawGridLinesEnabled())
                    c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), gridPaint);
                String label = xAxis.getFormattedLabel(v);
                float y = top ? lineY - gap : lineY + gap;
                c.save();
                c.rotate(angle, x, y);
                if (angle == 0f) {
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(label, x, top ? y : y + labelPaint.getTextSize(), labelPaint);
                } else {
                    // a turned label runs from the axis outwards
                    boolean outwardsRight = (angle < 0) != top;
                    labelPaint.setTextAlign(outwardsRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    c.drawText(label, x, y + labelPaint.getTextSize() / 3f, labelPaint);
                }
                c.restore();
            }
        }
        drawYAxis(c, chart.getAxisLeft(), true);
        drawYAxis(c, chart.getAxisRight(), false);
    }

    private void drawYAxis(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled())
            return;
        styleLabels(axis);
        float lineX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), gridPaint);
        labelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = Utils.convertDpToPixel(2f);
        for (float v : yLabelValues(axis)) {
            float y = chart.getPixelY(v);
            if (axis.isDrawGridLinesEnabled())
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, gridPaint);
            c.drawText(axis.getFormattedLabel(v), left ? lineX - gap : lineX + gap,
                    y + labelPaint.getTextSize() / 3f, labelPaint);
        }
    }

    public void drawData(Canvas c) {
        LineData data = chart.getData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSetContract<? extends Entry> set = data.getDataSetByIndex(i);
            if (!set.isVisible() || set.getEntryCount() == 0)
                continue;
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            path.reset();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = chart.getPixelX(e.getX());
                float y = chart.getPixelY(e.getY());
                if (j == 0)
                    path.moveTo(x, y);
                else
                    path.lineTo(x, y);
            }
            c.drawPath(path, linePaint);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = chart.getPixelX(e.getX());
                float y = chart.getPixelY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    circlePaint.setColor(set.getCircleColor(j));
                    c.drawCircle(x, y, set.getCircleRadius(), circlePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    labelPaint.setColor(set.getValueTextColor());
                    labelPaint.setTextSize(set.getValueTextSize());
                    labelPaint.setTypeface(set.getValueTypeface());
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    IValueFormatter formatter = set.getValueFormatter();
                    String text = formatter != null
                            ? formatter.getFormattedValue(e.getY(), e, i, mViewPortHandler)
                            : chart.getAxisLeft().getFormattedLabel(e.getY());
                    c.drawText(text, x, y - set.getCircleRadius() - Utils.convertDpToPixel(2f), labelPaint);
                }
            }
        }
    }

    public void drawHighlighted(Canvas c, Highlight h) {
        LineDataSetContract<? extends Entry> set = chart.getData().getDataSetByIndex(h.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled())
            return;
        List<? extends Entry> entries = chart.entriesAt(h.getDataSetIndex(), h.getX());
        if (entries.isEmpty())
            return;
        float x = chart.getPixelX(h.getX());
        float y = chart.getPixelY(entries.get(0).getY());
        h.setDraw(x, y);
        linePaint.setColor(set.getHighLightColor());
        linePaint.setStrokeWidth(set.getHighlightLineWidth());
        linePaint.setPathEffect(set.getHighlightDashPathEffect());
        if (set.isVerticalHighlightIndicatorEnabled())
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), linePaint);
        if (set.isHorizontalHighlightIndicatorEnabled())
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, linePaint);
        linePaint.setPathEffect(null);
    }
}
