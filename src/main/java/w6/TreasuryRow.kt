/*
 * Defines three getters through which each treasury list row gives its title, amount and date; the
 * title and the date may be null.
 */
package w6

/** A row of the main treasury list: an article with its amount, date and party. */
interface TreasuryRow {
    fun getRowTitle(): String?

    fun getRowAmount(): Long

    fun getRowDate(): String?
}
