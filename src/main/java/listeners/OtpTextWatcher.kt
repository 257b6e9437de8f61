/*
 * The last box keeps focus, and an emptied box moves nothing; going back is left to
 * OtpKeyListener.
 */
package listeners

import android.text.Editable
import android.text.TextWatcher
import com.cyridex.gheyasintegrated.component.OtpField

/** A digit typed in box [index] of an [OtpField] moves on to the next box. */
class OtpTextWatcher(private val index: Int, private val field: OtpField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The check looks at length only, so any single character, digit or not, moves the focus.
        if (s?.length == 1 && index < field.fields.size - 1) {
            field.fields[index + 1].requestFocus()
        }
    }
}
