package charting.components;

import java.text.DecimalFormat;

import charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * an axis: how many labels it shows, how they read, and whether grid lines are drawn.
 */
public abstract class AxisBase extends ComponentBase {

    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("###,###,###,##0.##");

    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private IAxisValueFormatter valueFormatter;

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** Between 2 and 25 labels. */
    public void setLabelCount(int count) {
        if (count > 25)
            count = 25;
        if (count < 2)
            count = 2;
        labelCount = count;
    }

    public IAxisValueFormatter getValueFormatter() {
        // Null until set here; the library's axis hands out a default formatter instead.
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label of a value, through the formatter given or else as a plain number. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null)
            return valueFormatter.getFormattedValue(value, this);
        return DEFAULT_FORMAT.format(value);
    }
}
