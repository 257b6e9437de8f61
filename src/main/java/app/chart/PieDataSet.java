package app.chart;

import android.graphics.Color;

import java.util.List;

import app.chart.interfaces.PieDataSetContract;
import app.chart.utils.Utils;

/**
 * Data set for a pie chart.
 *
 */
public class PieDataSet extends DataSetBase<PieEntry> implements PieDataSetContract {

    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private float sliceSpace = 0f;
    private float selectionShift = 18f;
    /**
     * No setter here, so this stays false.
     */
    private boolean drawSlicesUnderHole;

    private ValuePosition valuePosition = ValuePosition.INSIDE_SLICE;

    private ValuePosition defaultValuePosition = ValuePosition.INSIDE_SLICE;

    /**
     * style for the 'line' that leads from the pie-slice to the value-text
     * @see #isValueLineVisible
     */
    private int valueLineColor = Color.BLACK;
    private float valueLineWidth = 1f;
    private float valueLineVariableLength = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private boolean valueLineVisible = true;

    /**
     * Constructor for pie data sets.
     *
     * @param yVals
     * @param label
     */
    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }


    /**
     * Sets the space that is left out between the piechart-slices in dp.
     * Default: 0 --> no space, maximum 20f
     *
     * @param spaceDp
     */
    public void setSliceSpace(float spaceDp) {
        if (spaceDp > 20f)
            spaceDp = 20f;
        if (spaceDp < 0f)
            spaceDp = 0f;
        // Space is clamped to 0–20 dp and then stored in pixels, so 25 is stored as the pixel size
        // of 20 dp.
        sliceSpace = Utils.convertDpToPixel(spaceDp);
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * sets the distance the highlighted piechart-slice of this DataSet is "shifted" away from the center of the chart, default 18f
     */
    public void setSelectionShift(float shift) {
        // Unlike slice space, the shift is not clamped. Any value, including a negative one, is
        // converted from dp to pixels.
        selectionShift = Utils.convertDpToPixel(shift);
    }

    @Override
    public float getSelectionShift() {
        return selectionShift;
    }

    @Override
    public ValuePosition getXValuePosition() {
        // Returns defaultValuePosition, which nothing in this class changes, so this is always
        // INSIDE_SLICE.
        return defaultValuePosition;
    }

    @Override
    public ValuePosition getValuePosition() {
        return valuePosition;
    }

    /**
     * The value-line setters store their argument as given, with no dp conversion or range check.
     */
    public void setValueLinePart1Length(float length) {
        valueLinePart1Length = length;
    }

    public void setValueLineVariableLength(float length) {
        valueLineVariableLength = length;
    }

    public void setValueLinePart2Length(float length) {
        valueLinePart2Length = length;
    }

    /**
     * Changes only getValuePosition. getXValuePosition is unaffected.
     */
    public void setValuePosition(ValuePosition xValuePosition) {
        valuePosition  = xValuePosition;
    }

    @Override
    public boolean isDrawSlicesUnderHole() {
        return drawSlicesUnderHole;
    }

    @Override
    public boolean isValueLineVisible() {
        return valueLineVisible;
    }

    @Override
    public int getValueLineColor() {
        return valueLineColor;
    }

    @Override
    public float getValueLineWidth() {
      return valueLineWidth;
    }

    @Override
    public float getValueLinePart1Length() {
        return valueLinePart1Length;
    }

    @Override
    public float getValueLinePart2Length() {
        return valueLinePart2Length;
    }

    @Override
    public float getValueLineVariableLength() {
        return valueLineVariableLength;
    }

    @Override
    protected void includeEntry(PieEntry e) {
        // Null entries are skipped so that they never reach includeEntryValue.
        if (e == null)
            return;
        includeEntryValue(e);
    }

}
