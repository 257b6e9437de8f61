package app.chart.highlight;

/**
 * Stand-in for the missing part of the chart library: a highlighted value, by its x (for a pie
 * chart the index of the slice), its y and the index of its data set; the chart fills in where it
 * drew it.
 */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex) {
        this(x, Float.NaN, dataSetIndex);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }

    /** Same value of the same data set. */
    public boolean equalTo(Highlight h) {
        // Only the data set and x count here; the library's Highlight also compares stack and data
        // indexes, which this stub lacks.
        return h != null && h.dataSetIndex == dataSetIndex && h.x == x;
    }
}
