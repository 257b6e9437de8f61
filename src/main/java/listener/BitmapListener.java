/*
 * There is a single abstract method, so an implementation can be a lambda.
 */
package listener;

import android.graphics.Bitmap;

/** Receives a bitmap loaded in the background; null when the data was no decodable image. */
public interface BitmapListener {
    void onBitmapLoaded(Bitmap bitmap);
}
