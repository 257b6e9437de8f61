package charting.highlight;

import app.chart.Entry;
import app.chart.highlight.Highlight;
import app.chart.interfaces.PieDataSetContract;
import charting.charts.PieChart;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * the slice that a touch selects: its index is the highlight's x.
 */
public class PieHighlighter extends PieRadarHighlighter<PieChart> {

    public PieHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    protected Highlight getClosestHighlight(int index, float x, float y) {
        PieDataSetContract set = mChart.getData().getDataSet();
        Entry entry = set.getEntryForIndex(index);
        // Drops the touch point and axis dependency that the library's highlight carries.
        return new Highlight(index, entry.getY(), 0);
    }
}
