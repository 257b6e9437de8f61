package com.cyridex.gheyasintegrated.presentation.report

import calendar.CalendarDate
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import date.ReportDate
import invoice.InvoiceStatusColor
import invoicerepo.InvoiceRepository
import java.util.ArrayList
import listeners.ViewModelChangeListener
import observers.DateChangeObserver
import r1.d1_2
import r1.l0_2
import report.InvoiceReportPeriod
import reportmodel.InvoiceReport
import reportrepo.ReportRepository

class ReportInvoicesFragmentViewModel(
    val reportRepo: ReportRepository,
    val invoiceRepo: InvoiceRepository,
) : d1_2() {

    // Loads the invoices and the report for the given date.
    class SelectedDateLoader(
        private val model: ReportInvoicesFragmentViewModel,
        private val totals: ReportDate
    ) {
        suspend fun load() {
            // For Monthly, only the first 7 characters of the date string are used; substring
            // throws if the string is shorter than 7.
            val date = if (model.periodType.d() == InvoiceReportPeriod.Monthly)
                totals.toDateString().substring(0, 7)
            else
                totals.toDateString()
            // The !! throws if saleType holds null.
            val type = model.saleType.d()!!
            val invoices = model.invoiceRepo.getInvoices(date, null, type)
            model.invoices.i(invoices)
            // saleType and periodType are read again after the suspending call, so a change made
            // during getInvoices reaches the report but not the invoice list.
            val res = model.reportRepo.getInvoiceReport(
                model.saleType.d()!!,
                totals,
                model.periodType.d()!!
            )
            model.reportData.i(res)
        }
    }

    val isLoading = l0_2(false)
    val saleType = l0_2(InvoiceStatusColor.SaleFactor)
    val periodType = l0_2(InvoiceReportPeriod.Daily)
    /**
     * Starts at today's CalendarDate year, month and day.
     */
    val totals = l0_2(CalendarDate().run {
        ReportDate(year, month, day)
    })
    val reportData = l0_2<InvoiceReport>()
    val invoices = l0_2<List<Factor>>(ArrayList())
    val fromDateText = l0_2("0")
    val toDateText = l0_2("0")

    private val totalsObserver = DateChangeObserver(this, 2)
    /**
     * One listener instance serves both saleType and periodType.
     */
    private val selectedDateObserver = ViewModelChangeListener(this, 4)

    init {
        totals.f(totalsObserver)
        saleType.f(selectedDateObserver)
        periodType.f(selectedDateObserver)
    }

    /**
     * The same observer objects given in init must be passed here.
     */
    override fun c() {
        totals.j(totalsObserver)
        saleType.j(selectedDateObserver)
        periodType.j(selectedDateObserver)
    }
}
