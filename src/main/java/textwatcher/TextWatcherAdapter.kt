/*
 * Calls onChange with the field's whole text after every edit, even when the text comes out the
 * same. The text is read from the field itself, not from the Editable passed in.
 */
package textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Hands each edit of [editText] to [onChange], as the field's whole text. */
class TextWatcherAdapter(private val editText: EditText, private val onChange: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChange(editText.text.toString())
    }
}
