/*
 * Pairs a decoded pattern value with its bounds array, kept by reference, and two ResultPoints at
 * the left and right pixel columns of the scanned row. Equality and hash code use only the value,
 * so results found at different positions compare equal.
 */
package elvotix;

import com.google.zxing.ResultPoint;

public final class PatternResult {
    private final int value;
    private final int[] bounds;
    private final ResultPoint[] points;

    public PatternResult(int value, int[] bounds, int left, int right, int rowNumber) {
        this.value = value;
        this.bounds = bounds;
        points = new ResultPoint[]{
                new ResultPoint((float) left, (float) rowNumber),
                new ResultPoint((float) right, (float) rowNumber)};
    }

    public ResultPoint[] getResultPoints() {
        return points;
    }

    public int[] getBounds() {
        return bounds;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PatternResult)) {
            return false;
        }
        PatternResult that = (PatternResult) o;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

}
