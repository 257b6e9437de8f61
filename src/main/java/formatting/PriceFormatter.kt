/*
 * Formats numbers or numeric text with a thousands pattern and an optional rial unit, through one
 * shared instance.
 */
package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Amounts of the invoicing screens as text: thousands separated, with the currency when asked. */
class PriceFormatter {
    /** [value], a number or the text of one, e.g. 49000 -> "49,000 ریال" with [withUnit]. */
    fun format(value: Any?, withUnit: Boolean): String {
        val number = (value as? Number)?.toDouble()
            ?: value?.toString()?.replace(",", "")?.toDoubleOrNull() ?: 0.0
        val text = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(number)
        return if (withUnit) "$text ریال" else text
    }

    companion object {
        private val instance = PriceFormatter()

        @JvmStatic
        fun getInstance(): PriceFormatter = instance
    }
}
