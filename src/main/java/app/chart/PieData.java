/*
 * Chart data for a pie that holds a single data set, maps highlights to entries by position and
 * can sum the entries' y values.
 */
package app.chart;

import app.chart.highlight.Highlight;
import app.chart.interfaces.PieDataSetContract;

public class PieData extends ChartData<PieDataSetContract> {

	public PieData() {
	}

	public PieData(PieDataSetContract dataSet) {
		super(new PieDataSetContract[]{dataSet});
	}

	@Override
	public Entry getEntryForHighlight(Highlight highlight) {
        // The highlight's x is used as an entry index and truncated by the cast, so 2.0 selects
        // the third entry.
        return getDataSet().getEntryForIndex((int) highlight.getX());
	}

	/**
	 * Returns the DataSet this PieData represents, which is the first one.
	 */
	public PieDataSetContract getDataSet() {
		return dataSets.get(0);
	}

	@Override
	public PieDataSetContract getDataSetByIndex(int index) {
		return index == 0 ? getDataSet() : null;
	}

	public float getYValueSum() {
        float sum = 0;
        // With no entries the loop never runs and the sum stays 0.
        for (int i = 0; i < getDataSet().getEntryCount(); i++)
            sum += getDataSet().getEntryForIndex(i).getY();
        return sum;
	}
}
