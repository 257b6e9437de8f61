/*
 * getInstance returns one shared object. getYear takes the first four characters, so null gives ""
 * and a shorter date gives all of its text.
 */
package utils

/** Parts of the Persian dates (yyyy/MM/dd) that invoices store. */
class DateUtils {
    /** The year of [date], e.g. "1404" of "1404/05/12". */
    fun getYear(date: String?): String = date.orEmpty().take(4)

    companion object {
        private val instance = DateUtils()

        @JvmStatic
        fun getInstance(): DateUtils = instance
    }
}
