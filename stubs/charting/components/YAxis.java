package charting.components;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * a vertical axis, on the left or the right of a chart.
 */
public class YAxis extends AxisBase {
}
