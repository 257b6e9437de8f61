/*
 * Formats today's Persian date, read from the device clock, as zero-padded year/month/day;
 * Locale.US keeps the digits Latin whatever the device locale.
 */
package calendar

/** Dates of the Kotlin program in the Persian calendar, as it stores them ("1403/09/25"). */
class PersianDate {
    fun today(): String {
        val date = JalaliDate()
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", date.year, date.month, date.day)
    }
}
