package c7

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Hands the text of [editText] to [afterChanged] after each edit. */
class AfterTextChangedWatcher(private val editText: EditText, private val afterChanged: (String?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        afterChanged(editText.text?.toString())
    }
}
