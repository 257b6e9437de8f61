/*
 * Takes one snapshot of the device clock and shows it in the Persian and the Gregorian calendar.
 * Both views are read from the same Calendar, so they always describe the same day.
 */
package ce

import calendar.JalaliDate
import java.util.Calendar

/**
 * Today in the Persian and the Gregorian calendar, as the landing screen shows it; and the seed of
 * the app's server key, of which nothing is made here (the key stays with the app's makers).
 */
class KeyProvider {
    /**
     * Read once at construction, so every value below stays fixed for the life of this object.
     */
    private val gregorian: Calendar = Calendar.getInstance()
    private val persian = JalaliDate(gregorian)

    val persianYear: Int get() = persian.year
    val persianMonth: Int get() = persian.month
    val persianDay: Int get() = persian.day

    /** 0 for Monday through 6 for Sunday (JalaliDate.getDayOfWeek). */
    val weekdayIndex: Int get() = persian.dayOfWeek
    val gregorianYear: Int get() = gregorian.get(Calendar.YEAR)
    /**
     * Calendar months count from 0, so 1 is added to give 1 to 12.
     */
    val gregorianMonth: Int get() = gregorian.get(Calendar.MONTH) + 1
    val gregorianDay: Int get() = gregorian.get(Calendar.DAY_OF_MONTH)
    /**
     * Indexed by gregorianMonth - 1.
     */
    val gregorianMonthNames = listOf(
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    )

    fun key(): String = ""
}
