package app.chart;

import android.annotation.SuppressLint;
import android.util.Log;

@SuppressLint("ParcelCreator")
public class PieEntry extends Entry {

    /**
     * the label for the entry
     */
    private String label;

    /**
     *
     * @param value
     */
    public PieEntry(float value, String label, Object data) {
        // Pie entries have no x value, so x is fixed at 0.
        super(0f, value, data);
        this.label = label;
    }

    @Override
    @Deprecated
    public float getX() {
        // Each call writes an info log line before returning the fixed x.
        Log.i("DEPRECATED", "Pie entries do not have x values");

        return super.getX();
    }

    /**
     * Returns the label of this pie-entry.
     * @return
     */
    public String getLabel() {
        return label;
    }
}
