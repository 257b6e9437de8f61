/*
 * Regroups the number after each edit, showing at most two fraction digits. It removes itself
 * while setting the new text so its own change does not re-enter it.
 */
package util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Shows the number typed in [edit] with thousands separators: "1250000" becomes "1,250,000". */
class ThousandSeparatorTextWatcher(private val edit: EditText) : TextWatcher {

    private val format = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US))

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val plain = s.toString().replace(",", "")
        // Empty text and a trailing dot are left as typed so that "12." can go on to "12.5".
        if (plain.isEmpty() || plain.endsWith(".")) return
        // Text that is not a number is left as typed.
        val number = plain.toDoubleOrNull() ?: return
        // Typed fraction digits are kept, up to two, so "12.0" stays and "12.05" can be typed.
        val fraction = plain.substringAfter('.', "")
        // "1250000.5" sets the minimum to 1 and shows "1,250,000.5". Without the minimum, "12.0"
        // would collapse to "12" and the zero could not be kept.
        format.minimumFractionDigits = if (fraction.all { it.isDigit() }) fraction.length.coerceAtMost(2) else 0
        val shown = format.format(number)
        if (shown != s.toString()) {
            edit.removeTextChangedListener(this)
            edit.setText(shown)
            // setText puts the cursor at the start, so it goes back to the end.
            edit.setSelection(shown.length)
            edit.addTextChangedListener(this)
        }
    }
}
