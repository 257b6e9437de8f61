/*
 * Each call builds a new PersianDate and returns its today() string.
 */
package dates

import calendar.PersianDate

/** Today's date as the Kotlin program writes it, in the Persian calendar ("1403/09/25"). */
class DateProvider {
    fun getCurrentDate(): String = PersianDate().today()
}
