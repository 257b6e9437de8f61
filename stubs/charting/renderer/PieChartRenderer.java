/*
 * Labels and values outside the slice are placed just beyond the rim with no connecting line,
 * which the library draws. The centre text is drawn on a single line.
 */
package charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import app.chart.PieData;
import app.chart.PieDataSet;
import app.chart.PieEntry;
import app.chart.highlight.Highlight;
import app.chart.interfaces.PieDataSetContract;
import charting.charts.PieChart;
import charting.formatter.IValueFormatter;
import charting.utils.ViewPortHandler;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * draws a pie chart: the slices (the selected one shifted out), the hole, the centre text, the
 * entry labels and the values.
 */
public class PieChartRenderer extends Renderer {

    private final PieChart chart;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PieChartRenderer(PieChart chart, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.chart = chart;
        slicePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c, Highlight highlighted) {
        PieData data = chart.getData();
        PieDataSetContract set = data.getDataSet();
        float[] drawAngles = chart.getDrawAngles();
        float[] absoluteAngles = chart.getAbsoluteAngles();
        PointF center = chart.getCenterOffsets();
        float radius = chart.getRadius();
        float rotation = chart.getRotationAngle();
        float sum = data.getYValueSum();

        for (int i = 0; i < drawAngles.length; i++) {
            if (drawAngles[i] <= 0f)
                continue;
            float start = rotation + absoluteAngles[i] - drawAngles[i];
            float middle = (float) Math.toRadians(start + drawAngles[i] / 2f);
            float shift = highlighted != null && (int) highlighted.getX() == i ? set.getSelectionShift() : 0f;
            float cx = center.x + (float) Math.cos(middle) * shift;
            float cy = center.y + (float) Math.sin(middle) * shift;
            box.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float space = drawAngles.length > 1 ? Math.min(set.getSliceSpace() / radius * 57.3f, drawAngles[i] / 2f) : 0f;
            slicePaint.setColor(set.getColor(i));
            c.drawArc(box, start + space / 2f, drawAngles[i] - space, true, slicePaint);
        }

        if (chart.isDrawHoleEnabled()) {
            slicePaint.setColor(chart.getTransparentCircleColor());
            slicePaint.setAlpha(chart.getTransparentCircleAlpha());
            c.drawCircle(center.x, center.y, radius * chart.getTransparentCircleRadius() / 100f, slicePaint);
            slicePaint.setAlpha(255);
            slicePaint.setColor(chart.getHoleColor());
            c.drawCircle(center.x, center.y, radius * chart.getHoleRadius() / 100f, slicePaint);
        }

        if (chart.isDrawCenterTextEnabled() && chart.getCenterText().length() > 0) {
            // Centre text is always black at the entry label size here; the library has its own
            // centre text colour and size.
            textPaint.setColor(android.graphics.Color.BLACK);
            textPaint.setTypeface(chart.getCenterTextTypeface());
            textPaint.setTextSize(chart.getEntryLabelTextSize());
            c.drawText(chart.getCenterText().toString(), center.x, center.y + textPaint.getTextSize() / 3f, textPaint);
        }

        // labels sit in the middle of the ring (outside: just beyond the pie)
        float inner = chart.isDrawHoleEnabled() ? radius * chart.getHoleRadius() / 100f : 0f;
        for (int i = 0; i < drawAngles.length; i++) {
            if (drawAngles[i] <= 0f)
                continue;
            PieEntry entry = set.getEntryForIndex(i);
            double middle = Math.toRadians(rotation + absoluteAngles[i] - drawAngles[i] / 2f);
            if (chart.isDrawEntryLabelsEnabled() && entry.getLabel() != null) {
                boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                float r = outside ? radius * (1f + set.getValueLinePart1Length()) : (radius + inner) / 2f;
                textPaint.setColor(chart.getEntryLabelColor());
                textPaint.setTypeface(chart.getEntryLabelTypeface());
                textPaint.setTextSize(chart.getEntryLabelTextSize());
                c.drawText(entry.getLabel(), center.x + (float) Math.cos(middle) * r,
                        center.y + (float) Math.sin(middle) * r, textPaint);
            }
            if (set.isDrawValuesEnabled()) {
                boolean outside = set.getValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                float r = outside ? radius * (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length())
                        : (radius + inner) / 2f;
                float value = chart.isUsePercentValuesEnabled() && sum != 0f ? entry.getY() / sum * 100f : entry.getY();
                IValueFormatter formatter = set.getValueFormatter();
                String text = formatter != null ? formatter.getFormattedValue(value, entry, 0, mViewPortHandler)
                        : String.valueOf(value);
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTypeface(set.getValueTypeface());
                textPaint.setTextSize(set.getValueTextSize());
                c.drawText(text, center.x + (float) Math.cos(middle) * r,
                        center.y + (float) Math.sin(middle) * r + textPaint.getTextSize(), textPaint);
            }
        }
    }
}
