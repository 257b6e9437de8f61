/*
 * Reports a failed operation: dismisses the given dialog, shows the exception message in a long
 * Snackbar on the Drive screen, and prints the stack trace.
 */
package com.cyridex.gheyasintegrated.presentation

import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar

class ErrorHandler(
    private val dialog: AlertDialog,
    private val activity: GoogleDriveActivity
) : (Exception) -> Unit {
    override fun invoke(e: Exception): Unit {
        dialog.dismiss()
        // This reads activity.binding, so it must not be invoked before that activity's onCreate
        // has set it.
        Snackbar.make(activity.binding.root, "خطا: ${e.message}", Snackbar.LENGTH_LONG).show()
        e.printStackTrace()
    }
}
