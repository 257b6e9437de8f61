package reportmodel

/** Invoices of one kind over a day or month: how many, and the sums of their lines. */
data class InvoiceReport(
    val count: Int,
    val sum: Double,
    val discount: Double,
    val tax: Double,
    val total: Double
)
