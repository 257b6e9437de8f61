/*
 * Separate methods carry a chosen file and a cancelled pick.
 */
package listeners;

import android.net.Uri;

/** Answer of the system file picker: the chosen file, or cancel. */
public interface FilePickerListener {
    void onFilePicked(Uri file);

    void onCancel();
}
