/*
 * Single-method listener through which a Bitmap is handed to its implementer.
 */
package callbacks;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
