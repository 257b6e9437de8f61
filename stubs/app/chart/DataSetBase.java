package app.chart;

import java.util.List;

/**
 * Stand-in for the missing part of the chart library: a data set outside the bar/line family (the
 * pie chart's), which keeps its own switch for drawing the values.
 */
public abstract class DataSetBase<T extends Entry> extends DataSet<T> {

    private boolean drawValues = true;

    public DataSetBase(List<T> entries, String label) {
        super(entries, label);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
