/*
 * Passing the view lets the receiver use the tapped image itself, not only the item.
 */
package listeners;

import android.view.View;

/** Receives a row's item together with the image of that row the user tapped. */
public interface ItemImageSelectListener {
    void onImageSelected(Object item, View image);
}
