/*
 * Only the key-down of delete is handled; in a box that is not empty, or in the first box, false
 * lets the edit text delete normally.
 */
package listeners

import android.view.KeyEvent
import android.view.View
import com.cyridex.gheyasintegrated.component.OtpField

/** Delete in an empty box [index] of an [OtpField] goes back to the box before and clears it. */
class OtpKeyListener(private val index: Int, private val field: OtpField) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event?.action != KeyEvent.ACTION_DOWN) return false
        if (field.fields[index].text.isNullOrEmpty() && index > 0) {
            field.fields[index - 1].setText("")
            field.fields[index - 1].requestFocus()
            // Returning true consumes the event, so the system does no further delete handling for
            // it.
            return true
        }
        return false
    }
}
