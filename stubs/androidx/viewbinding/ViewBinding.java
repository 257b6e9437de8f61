/*
 * Stand-in for androidx.viewbinding:viewbinding (not served on Maven Central): the one interface
 * of that library, as the binding classes and androidx.databinding use it.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
    /** Returns the outermost view in the associated layout file. */
    @NonNull
    View getRoot();
}
