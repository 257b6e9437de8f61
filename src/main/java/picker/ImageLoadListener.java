/*
 * Callback with two outcomes that an implementer must both handle: a bitmap, or cancel.
 */
package picker;

import android.graphics.Bitmap;

/** Answer of the picture chooser (gallery or camera): the picture, null for "delete picture", or cancel. */
public interface ImageLoadListener {
    void onImageSelected(Bitmap bitmap);

    void onCancel();
}
