/*
 * Single-method listener through which a selected File is handed to its implementer.
 */
package callbacks;

import java.io.File;

public interface FileCallback {
    void onFileSelected(File file);
}
