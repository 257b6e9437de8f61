package charting.highlight;

import charting.charts.PieChart;
import charting.charts.PieRadarChartBase;
import app.chart.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract highlighter class using polar coordinate highlighting
 *
 * @param <T> The chart that requires the highlighter
 */
public abstract class PieRadarHighlighter<T extends PieRadarChartBase> implements IHighlighter {

    /**
     * Chart whose center, radius, angles and data are used to map touches to entries.
     */
    protected T mChart;

    /**
     * buffer for storing previously highlighted values
     */
    protected List<Highlight> mHighlightBuffer = new ArrayList<Highlight>();

    public PieRadarHighlighter(T chart) {
        this.mChart = chart;
    }

    /**
     * Returns null for touches outside the radius or at angles with no entry.
     */
    @Override
    public Highlight getHighlight(float x, float y) {

        float touchDistanceToCenter = mChart.distanceToCenter(x, y);

        // check if a slice was touched
        if (touchDistanceToCenter > mChart.getRadius()) {
            return null;
        } else {

            // if a slice was touched
            float angle = mChart.getAngleForPoint(x, y);
            // Pie slice angles are scaled by the Y animation phase, so dividing the touch angle
            // maps it back to the slice drawn there.
            if (mChart instanceof PieChart) {
                angle /= mChart.getAnimator().getPhaseY();
            }

            int index = mChart.getIndexForAngle(angle);

            // check if the index could be found
            if (index < 0 || index >= mChart.getData().getMaxEntryCountSet().getEntryCount()) {
                return null;
            } else {
                return getClosestHighlight(index, x, y);
            }
        }
    }

    /**
     * Returns the closest Highlight object of the given x and y position.
     */
    protected abstract Highlight getClosestHighlight(int index, float x, float y);
}
