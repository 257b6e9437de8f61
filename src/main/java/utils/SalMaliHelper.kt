/*
 * Derives the fiscal year string from a date, through one shared instance.
 */
package utils

import date.DateHelper

/** The fiscal year (SalMali) of a Persian date yyyy/MM/dd: its year; today's year for no date. */
class SalMaliHelper {
    /**
     * "1405/03/01" gives "1405"; a null date reads DateHelper's current date instead.
     */
    fun dateToSalMali(date: String?): String =
        (date ?: DateHelper.getInstance().currentDate).substring(0, 4)

    companion object {
        private val instance = SalMaliHelper()

        @JvmStatic
        fun getInstance(): SalMaliHelper = instance
    }
}
