package app.chart.interfaces;

import app.chart.Entry;

/**
 * Stand-in for the missing part of the chart library: a bar chart's data set.
 */
public interface BarDataSetContract extends BarLineScatterDataSetContract<Entry> {
}
