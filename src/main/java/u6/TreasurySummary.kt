/*
 * toString groups the amount with US separators: 1250000 gives "1,250,000", and the placeholder
 * gives "0".
 */
package u6

import java.util.Locale

/** One balance of the main treasury screen: an amount, written with thousands separators. */
sealed class TreasurySummary(val amount: Long) {
    /** No balance read yet: zero. */
    object TreasurySummaryType : TreasurySummary(0)

    class Amount(amount: Long) : TreasurySummary(amount)

    override fun toString(): String = String.format(Locale.US, "%,d", amount)
}
