/*
 * Wraps an AlertDialog as a no-argument function that dismisses it when invoked.
 */
package com.cyridex.gheyasintegrated.presentation

import androidx.appcompat.app.AlertDialog

class DismissDialogAction(private val dialog: AlertDialog) : () -> Unit {
    override fun invoke(): Unit {
        dialog.dismiss()
    }
}
