package charting.listener;

import app.chart.Entry;
import app.chart.highlight.Highlight;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * told when a value of a chart is selected (tapped, or highlighted by the app) or the selection is
 * cleared.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
