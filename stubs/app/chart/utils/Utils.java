package app.chart.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for the missing part of the chart library: size conversions and text measures.
 */
public final class Utils {

    private static final Rect bounds = new Rect();

    private Utils() {
    }

    /** dp to pixels, with the density of the device's display. */
    public static float convertDpToPixel(float dp) {
        // Needs no init here; the library's Utils returns dp unchanged until it is initialised.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
