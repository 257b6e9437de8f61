/*
 * Offers a single static helper that delegates to ViewBindings.findChildViewById; the type is
 * inferred from the caller, so a wrong type fails with a cast error where the result is used.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child lookup for the binding classes: searches the children of rootView and their descendants,
 * never rootView itself, and returns null when no view has the id.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
