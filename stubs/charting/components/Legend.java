package charting.components;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * the legend of a chart: one coloured mark and the label of each data set.
 */
public class Legend extends ComponentBase {
}
