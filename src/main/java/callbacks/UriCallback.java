/*
 * Listener that gets a chosen Uri through onUriSelected, or a cancellation through onCancel.
 */
package callbacks;

import android.net.Uri;

public interface UriCallback {
    void onUriSelected(Uri uri);
    void onCancel();
}
