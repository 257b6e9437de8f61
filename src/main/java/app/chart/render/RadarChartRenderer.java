/*
 * Computes the value-axis entries of a radar chart and draws both the axis labels and a closed
 * polygon for each visible RadarEntry. computeAxisValues fills yAxis.entries, entryCount, decimals
 * and the axis minimum, maximum and range from a value range. drawValues reads the entries and
 * formatted labels from labelAxis and turns each value into a radius with chart.getFactor().
 * drawWeb builds one polygon per entry in the shared linePath, with one vertex per slice. Both
 * draw methods take an MPPointF from the pool and return it, together with the chart center, once
 * drawing ends.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Path;

import app.chart.components.RadarEntry;
import app.chart.components.YAxis;
import app.chart.utils.MPPointF;
import app.chart.utils.Utils;
import app.chart.utils.ViewPortHandler;
import offline.charting.charts.RadarChart;

import java.util.List;

public class RadarChartRenderer extends AxisRenderer {

    private RadarChart chart;
    /**
     * Reused for every web polygon so that no Path is allocated per draw; each polygon starts with
     * reset().
     */
    private Path linePath = new Path();

    public RadarChartRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart radarChart) {
        super(viewPortHandler, yAxis, null);

        chart = radarChart;
    }



    /**
     * Computes the axis entries, their decimals and the axis minimum, maximum
     * and range for the given value range.
     */
    @Override
    protected void computeAxisValues(float min, float max) {

        float yMin = min;
        float yMax = max;

        int labelCount = yAxis.getLabelCount();
        double range = Math.abs(yMax - yMin);

        // No labels, a zero range (for example min = max = 5) or an infinite range leaves the axis
        // with no entries. The method returns before the axis minimum, maximum and decimals are
        // set, so those keep their previous values.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            yAxis.entries = new float[]{};
            yAxis.centeredEntries = new float[]{};
            yAxis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = Utils.roundToNextSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        if (yAxis.isGranularityEnabled())
            interval = interval < yAxis.getGranularity() ? yAxis.getGranularity() : interval;

        // Normalize interval
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));

        // Snaps a large interval up to the next power of ten. For example, if the magnitude is 10,
        // an interval of 70 gives (int) 7, which is above 5, so the interval becomes 100.
        if ((int) (interval / intervalMagnitude) > 5)
            interval = Math.floor(10 * intervalMagnitude);

        boolean centeringEnabled = yAxis.isCenterAxisLabelsEnabled();
        // With centering on, counting starts at 1 so there is room for the extra entry placed one
        // interval below the first multiple.
        int n = centeringEnabled ? 1 : 0;

        if (yAxis.isShowOnlyMinMaxEnabled()) {

            // Spreads the labels evenly so that the first is the minimum and the last is the
            // maximum. For example, a range of 0 to 100 with 5 labels gives a step of 25 and
            // entries 0, 25, 50, 75, 100.
            float step = (float) range / (labelCount - 1);

            yAxis.entryCount = labelCount;

            // The array only grows, so it can hold more slots than entryCount; readers must stop
            // at entryCount.
            if (yAxis.entries.length < labelCount) {
                // Ensure entries contains at least labelCount elements.
                yAxis.entries = new float[labelCount];
            }

            float v = yMin;

            for (int i = 0; i < labelCount; i++) {
                yAxis.entries[i] = v;
                v += step;
            }

        } else {

            // Smallest multiple of the interval that is at or above yMin. For example, yMin 3 with
            // interval 10 gives 10.
            double first = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval;

            if (centeringEnabled) {
                first -= interval;
            }

            // Largest multiple of the interval that is at or below yMax, nudged up by nextUp so
            // that the float comparison in the counting loop still includes it.
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(yMax / interval) * interval);

            double f;
            int i;

            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // Trace: yMin 0, yMax 100, interval 20 and no centering counts f = 0, 20, …, 100, so n
            // = 6 and labelCount = 7; the fill loop then writes 0, 20, …, 120.
            labelCount = n + 1;

            yAxis.entryCount = labelCount;

            if (yAxis.entries.length < labelCount) {
                // Ensure entries contains at least labelCount elements.
                yAxis.entries = new float[labelCount];
            }

            for (f = first, i = 0; i < labelCount; f += interval, ++i) {

                if (f == 0.0)   // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                yAxis.entries[i] = (float) f;
            }
        }

        // Label decimals follow the interval size. For example, an interval of 0.05 gives
        // ceil(1.30) = 2 decimals, while any interval of 1 or more gives 0.
        if (interval < 1) {
            yAxis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            yAxis.decimals = 0;
        }

        if (centeringEnabled) {

            if (yAxis.centeredEntries.length < labelCount) {
                yAxis.centeredEntries = new float[labelCount];
            }

            // Centered labels sit half the spacing of the first two entries above each entry.
            float centeredInterval = (yAxis.entries[1] - yAxis.entries[0]) / 2f;
            for (int i = 0; i < labelCount; i++) {
                yAxis.centeredEntries[i] = yAxis.entries[i] + centeredInterval;
            }
        }

        // The axis limits snap to the first and last computed entries, so they can lie outside the
        // input min and max.
        yAxis.axisMinimum = yAxis.entries[0];
        yAxis.axisMaximum = yAxis.entries[labelCount - 1];
        yAxis.axisRange = Math.abs(yAxis.axisMaximum - yAxis.axisMinimum);

    }

    @Override
    public void drawValues(Canvas c) {

        if (labelAxis.isDrawLabelsEnabled() && labelAxis.isEnabled()) {

            valuePaint.setTypeface(labelAxis.getTypeface());
            valuePaint.setTextSize(labelAxis.getTextSize());
            valuePaint.setColor(labelAxis.getTextColor());

            final MPPointF center = chart.getCenterOffsets();
            final MPPointF pOut = MPPointF.getInstance(0f, 0f);

            // calculate the factor that is needed for transforming the value to
            // pixels
            final float factor = chart.getFactor();

            // Whether the lowest and highest entries are drawn depends on the bottom and top label
            // options; each excluded end removes one index from the loop.
            final int from = labelAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
            final int to = labelAxis.isDrawTopYLabelEntryEnabled() ? labelAxis.entryCount : (labelAxis.entryCount - 1);

            for (int j = from; j < to; j++) {

                // Measures the radius from axisMinimum, so the lowest entry sits at the chart
                // center. The label is placed along the rotation angle and shifted 10 px right of
                // that point.
                float r = (labelAxis.entries[j] - labelAxis.axisMinimum) * factor;
                Utils.getPosition(center, r, chart.getRotationAngle(), pOut);

                c.drawText(labelAxis.getFormattedLabel(j), pOut.x + 10f, pOut.y, valuePaint);
            }

            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);
        }
    }

    @Override
    public void drawWeb(Canvas c) {
        List<RadarEntry> radarEntries = labelAxis.getEntries();
        // A null entry list returns before any pooled point is taken, so nothing needs recycling
        // in that case.
        if(radarEntries == null)
            return;
        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        MPPointF center = chart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0f, 0f);
        for (int j = 0, radarEntriesSize = radarEntries.size(); j < radarEntriesSize; j++) {

            RadarEntry e = radarEntries.get(j);

            if (e.isVisible()) {

                // Measures the radius from the chart's Y minimum, not from axisMinimum. Each entry
                // applies its own color, dash effect and line width to the shared webPaint.
                final float r = (e.getValue() - chart.getYChartMin()) * factor;

                webPaint.setColor(e.getColor());
                webPaint.setPathEffect(e.getDashPathEffect());
                webPaint.setStrokeWidth(e.getLineWidth());

                Path p = linePath;
                p.reset();

                // One vertex per entry of the largest data set. Vertex i sits at angle sliceangle
                // * i plus the rotation; the first vertex moves the pen, later ones draw lines to
                // it, and close() joins the last vertex back to the first.
                for (int i = 0; i < chart.getData().getMaxEntryCountSet().getEntryCount(); i++) {

                    Utils.getPosition(center, r, sliceangle * i + chart.getRotationAngle(), pOut);

                    if (i == 0)
                        p.moveTo(pOut.x, pOut.y);
                    else
                        p.lineTo(pOut.x, pOut.y);
                }

                p.close();

                c.drawPath(p, webPaint);
            }
        }

        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}
