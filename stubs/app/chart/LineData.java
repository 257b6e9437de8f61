package app.chart;

import java.util.ArrayList;
import java.util.List;

import app.chart.interfaces.LineDataSetContract;

/**
 * Stand-in for the missing part of the chart library: the data sets of a line chart.
 */
public class LineData extends ChartData<LineDataSetContract<? extends Entry>> {

    public LineData() {
        super();
    }

    public LineData(List<? extends LineDataSetContract<? extends Entry>> dataSets) {
        // This copies the list, so later changes to the caller's list are not seen; the library
        // keeps the caller's list.
        super(new ArrayList<>(dataSets));
    }
}
