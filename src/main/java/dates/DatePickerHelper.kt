/*
 * A tap opens a dialog with a text box filled from the field; confirming writes the trimmed entry
 * back only if it has the date shape, and cancelling changes nothing.
 */
package dates

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyridex.shop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Makes a date field pickable: a tap asks for a Persian date (yyyy/MM/dd) and a valid one replaces
 * the field's text.
 */
class DatePickerHelper {
    fun setup(fragmentManager: FragmentManager, field: TextView) {
        field.setOnClickListener {
            // A new text box is made for each tap.
            val input = EditText(field.context).apply { setText(field.text) }
            MaterialAlertDialogBuilder(field.context)
                .setTitle(R.string.txt_date)
                .setView(input)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val text = input.text.toString().trim()
                    if (DATE.matches(text)) field.text = text
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    companion object {
        /**
         * Checks the shape only, so "1403/9/25" is refused and the old text stays, while any four
         * digits followed by two and two pass.
         */
        private val DATE = Regex("\\d{4}/\\d{2}/\\d{2}")
        private val instance = DatePickerHelper()

        @JvmStatic
        fun getInstance(): DatePickerHelper = instance
    }
}
