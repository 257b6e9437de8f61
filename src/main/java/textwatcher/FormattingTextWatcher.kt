/*
 * Regroups the field's digits with commas after each edit and then calls onChanged. Reformatting
 * calls setText, which fires this watcher again. The formatting flag makes that nested call return
 * at once, so onChanged runs once per user edit.
 */
package textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Keeps an amount field grouped in thousands as it is typed ("12500" shows "12,500") and calls
 * [onChanged] after each change, e.g. to clear the field's error.
 */
class FormattingTextWatcher(
    private val field: EditText,
    private val onChanged: () -> Unit
) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting) return
        val digits = s.toString().replace(",", "")
        // Empty text, any non-digit character, or more digits than a Long holds gives null. The
        // text then stays as typed, but onChanged still runs.
        val number = digits.toLongOrNull()
        if (number != null) {
            val text = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(number)
            if (text != s.toString()) {
                formatting = true
                field.setText(text)
                // setText puts the cursor at the start, so it is moved back to the end to keep
                // typing natural.
                field.setSelection(text.length)
                formatting = false
            }
        }
        onChanged()
    }
}
