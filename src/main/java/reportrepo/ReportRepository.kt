/*
 * Runs two raw SQL aggregates over Factor and RizFactor, filtered by the invoice kind's State and
 * by a DateF LIKE pattern from pattern(). Each line is joined to its invoice on both the code and
 * SalMali.
 */
package reportrepo

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import date.ReportDate
import enums.InvoiceStatusColor
import report.InvoiceReportPeriod
import report.ProductReportPeriod
import reportmodel.InvoiceReport
import reportmodel.ProductReport

/**
 * The reports of the Kotlin program, computed from the saved invoices of one kind (Factor.State)
 * on a day, or in its month: a line's amount is SumMablagh less Takhfif_Riz, plus its tax and toll.
 */
class ReportRepository(private val bll: BllDataAccess) {

    /**
     * The LEFT JOIN repeats an invoice once per line, so invoices are counted by their distinct
     * SalMali/Code pair. An invoice with no lines still counts, and IFNULL turns its empty sums
     * into 0.
     */
    fun getInvoiceReport(type: InvoiceStatusColor, date: ReportDate, period: InvoiceReportPeriod): InvoiceReport =
        bll.readableDatabase.rawQuery(
            "SELECT COUNT(DISTINCT f.SalMali || '/' || f.Code), IFNULL(SUM(r.SumMablagh), 0), IFNULL(SUM(r.Takhfif_Riz), 0), " +
                "IFNULL(SUM(IFNULL(r.MablaghMaliyat, 0) + IFNULL(r.MablaghAvarez, 0)), 0) " +
                "FROM Factor f LEFT JOIN RizFactor r ON r.Factor_No = f.Code AND r.SalMali = f.SalMali " +
                "WHERE f.State = ? AND f.DateF LIKE ?",
            arrayOf(type.state.toString(), pattern(date, period == InvoiceReportPeriod.Monthly))
        ).use { c ->
            c.moveToFirst()
            // An aggregate with no GROUP BY always yields exactly one row, so moveToFirst has a
            // row to read. The total is sum − discount + tax: 1000 − 100 + 90 gives 990.
            InvoiceReport(c.getInt(0), c.getDouble(1), c.getDouble(2), c.getDouble(3), c.getDouble(1) - c.getDouble(2) + c.getDouble(3))
        }

    /**
     * One row per product code, largest sales sum first (ORDER BY 3 refers to the third column).
     * The inner join leaves out invoices with no lines, and a code with no Kala row shows the code
     * as its name.
     */
    fun getProductReport(type: InvoiceStatusColor, date: ReportDate, period: ProductReportPeriod): ProductReport {
        val monthly = period == ProductReportPeriod.Monthly
        val rows = ArrayList<ProductReport.Row>()
        bll.readableDatabase.rawQuery(
            "SELECT IFNULL(k.Name, r.Code_kala), SUM(r.Qty), SUM(r.SumMablagh - IFNULL(r.Takhfif_Riz, 0)) " +
                "FROM RizFactor r JOIN Factor f ON r.Factor_No = f.Code AND r.SalMali = f.SalMali " +
                "LEFT JOIN Kala k ON k.Code = r.Code_kala WHERE f.State = ? AND f.DateF LIKE ? " +
                "GROUP BY r.Code_kala ORDER BY 3 DESC",
            arrayOf(type.state.toString(), pattern(date, monthly))
        ).use { c ->
            while (c.moveToNext()) rows.add(ProductReport.Row(c.getString(0), c.getDouble(1), c.getDouble(2)))
        }
        // A monthly title keeps the first seven characters of the date string. pattern() keeps
        // eight characters and appends %, so LIKE matches every day of that month; a daily pattern
        // must match DateF exactly.
        return ProductReport(rows, if (monthly) date.toDateString().substring(0, 7) else date.toDateString())
    }

    /** DateF of the day, or of any day of its month. */
    private fun pattern(date: ReportDate, monthly: Boolean) =
        if (monthly) date.toDateString().substring(0, 8) + "%" else date.toDateString()
}
