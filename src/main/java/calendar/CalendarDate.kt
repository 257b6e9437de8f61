/*
 * Reads a JalaliDate made at construction, so the values stay fixed for the object's life.
 */
package calendar

/** Today in the Persian calendar (year, month 1-12, day), taken when made. */
class CalendarDate {
    private val today = JalaliDate()
    val year: Int get() = today.year
    val month: Int get() = today.month
    val day: Int get() = today.day
}
