package report

/** The span of the invoices report: the day, or the month of the chosen date. */
enum class InvoiceReportPeriod { Daily, Monthly }
