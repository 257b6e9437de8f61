package charting.formatter;

import java.text.DecimalFormat;

import app.chart.Entry;
import charting.components.AxisBase;
import charting.utils.ViewPortHandler;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * writes a value as a percentage with one decimal, e.g. 12.5 as "12.5 %".
 */
public class PercentFormatter implements IValueFormatter, IAxisValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value) + " %";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value) + " %";
    }
}
