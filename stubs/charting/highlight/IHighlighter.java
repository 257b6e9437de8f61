package charting.highlight;

import app.chart.highlight.Highlight;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * finds the value that a touch at a point of the chart selects.
 */
public interface IHighlighter {

    /** The value at the touched point; null when there is none. */
    Highlight getHighlight(float x, float y);
}
