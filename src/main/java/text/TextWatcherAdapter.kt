/*
 * Forwards the field's text to the callback only when it differs from the text last seen. The
 * comparison starts from whatever the field held when the watcher was built.
 */
package text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Hands the text of [editText] to [callback] after each change of it (not when it is set again as it was). */
class TextWatcherAdapter(private val editText: EditText, private val callback: (String) -> Unit) : TextWatcher {
    private var last: String = editText.text?.toString() ?: ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = editText.text?.toString() ?: ""
        // Setting the same text again still fires afterTextChanged, but the call is dropped here.
        if (text == last) return
        last = text
        callback(text)
    }
}
