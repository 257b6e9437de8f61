/*
 * Holds an application context for PDF output, taken from whatever context a screen passes in.
 */
package app.shop;

import android.content.Context;

/**
 * Keeps the application context that PDF output is written with. Screens create one as they start;
 * the HTML-to-PDF work itself is done by webprint.PdfPrinter.
 */
public class PdfPrinter {
    private final Context context;

    public PdfPrinter(Context context) {
        // The application context outlives the screen, so keeping it does not hold the activity; a
        // null context stays null.
        this.context = context == null ? null : context.getApplicationContext();
    }
}
