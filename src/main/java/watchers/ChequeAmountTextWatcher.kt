package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Hands each edit of the cheque's amount field to [onChequeAmountEditTextChanged]. */
class ChequeAmountTextWatcher(
    private val editText: EditText,
    private val onChequeAmountEditTextChanged: (String) -> Unit,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChequeAmountEditTextChanged(editText.text.toString())
    }
}
