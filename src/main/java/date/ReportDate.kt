/*
 * Moves a Persian day by days through JalaliDate, or by months by plain counting.
 */
package date

import calendar.JalaliDate
import java.util.Locale

/** A day of the Persian calendar that the reports are made for. */
data class ReportDate(val year: Int, val month: Int, val day: Int) {
    /** yyyy/MM/dd, as invoices store their date (Factor.DateF). */
    fun toDateString(): String = String.format(Locale.US, "%04d/%02d/%02d", year, month, day)

    /** The day [days] later (earlier when negative). */
    fun plusDays(days: Int): ReportDate = JalaliDate(year, month, day).run {
        addDays(days)
        // this is the JalaliDate here, so its fields after addDays give the new day.
        ReportDate(this.year, this.month, this.day)
    }

    /** The same day [months] months later (earlier when negative), kept within the month's length. */
    fun plusMonths(months: Int): ReportDate {
        // Months are counted from year 0: 1403/01/10 with months = -1 gives index 16835, which is
        // year 1402, month 12.
        val index = year * 12 + (month - 1) + months
        val y = index / 12
        val m = index % 12 + 1
        return ReportDate(y, m, minOf(day, JalaliDate.monthLength(y, m)))
    }
}
