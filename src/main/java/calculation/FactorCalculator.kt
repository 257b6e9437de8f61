package calculation

import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor

/** Sums over an invoice's lines. */
object FactorCalculator {
    /** The lines' toll (avarez) when [avarez], else their tax (maliat); 0 for no lines. */
    @JvmStatic
    fun sumCharges(lines: List<RizFactor>?, avarez: Boolean): Double =
        lines.orEmpty().sumOf { if (avarez) it.mablaghAvarez else it.mablaghMaliyat }
}
