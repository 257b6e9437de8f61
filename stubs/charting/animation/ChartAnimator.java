package charting.animation;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * the phase of a chart's drawing; charts here are drawn whole at once, so both phases stay 1.
 */
public class ChartAnimator {

    /**
     * Lacks the library's animate methods.
     */
    private float phaseX = 1f;
    private float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
