/*
 * Shows a short toast with the given message from any activity.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.app.Activity
import android.widget.Toast

/** A short notice over the treasury's screens. */
fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
