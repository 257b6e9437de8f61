/*
 * Builds and shows a Material alert in one call; the class has no instances.
 */
package common;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Shows a message with a title and one button that closes it.
 */
public final class MessageDialog {

    private MessageDialog() {
    }

    public static void show(Context context, String title, String message) {
        // The OK button has a null listener, so tapping it only closes the dialog.
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
