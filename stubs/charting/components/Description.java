package charting.components;

/**
 * Stand-in for the missing part of the chart library whose pieces stand in app.chart and charting:
 * a text drawn in the bottom right corner of a chart.
 */
public class Description extends ComponentBase {

    /**
     * Starts empty; the library's default is a placeholder label.
     */
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
