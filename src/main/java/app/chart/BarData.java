package app.chart;

import app.chart.highlight.Highlight;
import app.chart.interfaces.BarDataSetContract;

/**
 * Bar data object that wraps all BarDataSets.
 */
public class BarData extends ChartData<BarDataSetContract> {

	@Override
	public Entry getEntryForHighlight(Highlight highlight) {
        // The set is chosen by the highlight's data-set index, and its x is truncated to an int
        // entry index.
        return getDataSetByIndex(highlight.getDataSetIndex()).getEntryForIndex((int) highlight.getX());
    }
}
