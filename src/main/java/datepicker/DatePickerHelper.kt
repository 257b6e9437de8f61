/*
 * One shared helper turns a text field into a date input: a tap opens the Gregorian picker, and
 * the picked day is converted to a JalaliDate.
 */
package datepicker

import android.app.DatePickerDialog
import android.app.FragmentManager
import android.widget.TextView
import calendar.JalaliDate
import java.util.Calendar
import java.util.Locale

/**
 * Lets a text field of a form take a date: a tap opens the platform's date picker on today, and the
 * chosen day is written back in the Persian calendar as year/month/day, as the program writes dates.
 */
class DatePickerHelper private constructor() {

    fun bind(fragmentManager: FragmentManager?, field: TextView) {
        // The field is not focusable, so a tap does not start text editing and reaches the click
        // listener instead.
        field.isFocusable = false
        field.setOnClickListener {
            val today = Calendar.getInstance()
            DatePickerDialog(field.context, { _, y, m, d ->
                val picked = Calendar.getInstance()
                // The month from the picker is 0-based, as Calendar.set expects, so it passes
                // through unchanged.
                picked.set(y, m, d)
                val date = JalaliDate(picked)
                field.text = String.format(Locale.US, "%04d/%02d/%02d", date.year, date.month, date.day)
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /** Starts the field on today's date, then [bind]s it. */
    fun setupCurrentDateColumn(fragmentManager: FragmentManager?, field: TextView) {
        // DateHelper's date is already yyyy/MM/dd in the Persian calendar, matching what a pick
        // writes.
        field.text = date.DateHelper().currentDate
        bind(fragmentManager, field)
    }

    companion object {
        private val instance = DatePickerHelper()

        @JvmStatic
        fun getInstance(): DatePickerHelper = instance
    }
}
