/*
 * Converts Persian yyyy/MM/dd text into Gregorian text of the same shape through JalaliDate, using
 * one shared instance.
 */
package calendar

import java.util.Locale

/** Turns the Kotlin program's Persian dates into Gregorian (miladi) ones. */
class CalendarConverter private constructor() {

    /** "1403/09/25" -> "2024/12/15"; null for a text that is no yyyy/MM/dd date. */
    fun getMiladiSeason(date: String?): String? {
        // Each part is trimmed and parsed on its own, so "1403/9/25" reads like "1403/09/25"; a
        // part that is no number becomes null.
        val parts = date?.split("/")?.map { it.trim().toIntOrNull() }
        if (parts == null || parts.size != 3 || parts.any { it == null }) return null
        val g = JalaliDate.toGregorian(parts[0]!!, parts[1]!!, parts[2]!!)
        // The output is always zero-padded.
        return String.format(Locale.US, "%04d/%02d/%02d", g[0], g[1], g[2])
    }

    companion object {
        private val instance = CalendarConverter()

        @JvmStatic
        fun getInstance(): CalendarConverter = instance
    }
}
