package app.chart;

import app.chart.highlight.Highlight;
import app.chart.interfaces.BarDataSetContract;

/**
 * Bar data object that wraps all BarDataSets.
 */
public class BarData extends ChartData<BarDataSetContract> {

	@Override
	public Entry getEntryForHighlight(Highlight highlight) {
        // The set is chosen by the highlight's data-set index, and its entry by the highlight's x value.
        return getDataSetByIndex(highlight.getDataSetIndex()).getEntriesForXValue(highlight.getX()).get(0);
    }
}
