package utils

import formatting.PriceFormatter

/** Amounts as the invoicing screens show them (see PriceFormatter): "12,500" or "12,500 ریال". */
class DisplayUtils {
    fun formatPrice(value: Any?, withUnit: Boolean): String = PriceFormatter.getInstance().format(value, withUnit)

    fun formatNumber(value: Any?, grouped: Boolean): String = PriceFormatter.getInstance().format(value, false)

    companion object {
        private val instance = DisplayUtils()

        @JvmStatic
        fun getInstance(): DisplayUtils = instance
    }
}
