/*
 * Adds 180 degrees modulo 360, so 0 becomes 180 and 180 becomes 0.
 */
package common

import android.view.View

/** Turns an arrow half a turn, so that it points the other way after each call. */
object ImageRotation {
    fun rotate(view: View) {
        view.rotation = (view.rotation + 180f) % 360f
    }
}
