/*
 * Shows each message it is given as a short Snackbar anchored to the held view.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.view.View
import com.google.android.material.snackbar.Snackbar

class ShowSnackbarAction(private val view: View) : (String) -> Unit {
    override fun invoke(message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
