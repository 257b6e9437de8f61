/*
 * Two ten-entry lists where index d holds digit d, so persianDigits[d] and latinDigits[d] match.
 */
package digits

/** The Persian digits and the Latin digits, each at the position of its value. */
object DigitMap {
    @JvmField
    val persianDigits: List<Char> = "۰۱۲۳۴۵۶۷۸۹".toList()

    @JvmField
    val latinDigits: List<Char> = "0123456789".toList()
}
