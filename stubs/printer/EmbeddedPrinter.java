package printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

/**
 * STAND-IN for the printer built into Kozen POS devices (outside code: the device vendor's
 * printer SDK, which can't be had here). The app hands it a page as a bitmap to print; this
 * stand-in has no printer to drive and only logs the page size.
 */
public class EmbeddedPrinter {

    private final Context context;
    private final Bitmap page;

    public EmbeddedPrinter(Context context, Bitmap page) {
        this.context = context;
        this.page = page;
    }

    /**
     * Unlike a printer SDK, this only logs the page size (0x0 for a null page) and never uses
     * context.
     */
    public void print() {
        Log.i("EmbeddedPrinter", "no embedded printer: page of "
                + (page == null ? 0 : page.getWidth()) + "x" + (page == null ? 0 : page.getHeight()));
    }
}
