package app.chart.interfaces;

import app.chart.PieDataSet;
import app.chart.PieEntry;

/**
 * Stand-in for the missing part of the chart library: what a pie chart reads from its data set.
 */
public interface PieDataSetContract extends DataSetContract<PieEntry> {

    float getSliceSpace();

    float getSelectionShift();

    PieDataSet.ValuePosition getXValuePosition();

    PieDataSet.ValuePosition getValuePosition();

    boolean isDrawSlicesUnderHole();

    boolean isValueLineVisible();

    int getValueLineColor();

    float getValueLineWidth();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueLineVariableLength();
}
