package report

/** The span of the products report: the day, or the month of the chosen date. */
enum class ProductReportPeriod { Daily, Monthly }
