/*
 * Holds the report's rows and title; the total is summed again from the rows on every read.
 */
package reportmodel

/** Products sold (or bought) over a day or month, one row a product, and the span's title. */
data class ProductReport(val rows: List<Row>, val title: String) {
    /** One product: the count over the span and the sum of its lines, discount off. */
    data class Row(val name: String, val count: Double, val sum: Double)

    val total: Double get() = rows.sumOf { it.sum }
}
