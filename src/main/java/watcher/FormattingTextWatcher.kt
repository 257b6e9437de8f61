/*
 * Only afterTextChanged does work. It strips every non-digit, formats the digits with comma
 * separators, rewrites the field when the text differs, and passes the bare digits to onChange on
 * every change.
 */
package watcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale

/**
 * Keeps an amount field written with thousands separators as it is typed, and hands the amount's
 * digits to [onChange].
 */
class FormattingTextWatcher(private val editText: EditText, private val onChange: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // For example, "12,3456" gives "123456", which is formatted as "123,456".
        val digits = s.toString().filter { it.isDigit() }
        // Locale.US makes the separator a comma. An empty field, or more digits than a Long holds,
        // gives no number, so the digits stay unformatted.
        val formatted = digits.toLongOrNull()?.let { String.format(Locale.US, "%,d", it) } ?: digits
        if (formatted != s.toString()) {
            // The watcher is detached during setText, which fires afterTextChanged again and would
            // re-enter this method.
            editText.removeTextChangedListener(this)
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            editText.addTextChangedListener(this)
        }
        onChange(digits)
    }
}
