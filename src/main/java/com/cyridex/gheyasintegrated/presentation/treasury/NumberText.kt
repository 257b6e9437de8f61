/*
 * Converts Persian or Arabic digits to ASCII digits and back, one character at a time. It also
 * reads today's date from the default Calendar.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Context
import java.util.Calendar

private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"
private const val ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩"

/** The number as typed, with Persian or Arabic digits turned into the digits code reads. */
fun String.toComputerNumber(context: Context): String = map { c ->
    val persian = PERSIAN_DIGITS.indexOf(c)
    val arabic = ARABIC_DIGITS.indexOf(c)
    when {
        // Both digit strings list zero to nine in order, so a character's index is its value. For
        // example, the Persian digit at index 4 becomes '4'. Every other character passes through
        // unchanged.
        persian >= 0 -> '0' + persian
        arabic >= 0 -> '0' + arabic
        else -> c
    }
}.joinToString("")

/** The number written with Persian digits. */
fun Int.toPersianNumber(context: Context): String = toString().map { c ->
    if (c in '0'..'9') PERSIAN_DIGITS[c - '0'] else c
}.joinToString("")

/** Today's year, month (from 1) and day. */
class CurrentTime(val year: Int?, val month: Int?, val day: Int?)

fun getCurrentTime(context: Context): CurrentTime {
    val now = Calendar.getInstance()
    // Calendar months start at 0, hence the added one.
    return CurrentTime(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
}
