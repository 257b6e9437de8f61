/*
 * Offers three static helpers that all pass the same arguments to ViewBindings.findChildViewById,
 * so any of them returns the same view. The result is cast to whatever view type the caller
 * assigns it to.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child lookups for the binding classes: each searches the children of rootView and their
 * descendants, never rootView itself, and returns null when no view has the id.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
