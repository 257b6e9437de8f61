package com.cyridex.gheyasintegrated.presentation.report

import calendar.CalendarDate
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import date.ReportDate
import invoice.InvoiceStatusColor
import invoicerepo.InvoiceRepository
import listeners.ViewModelChangeListener
import observers.DateChangeObserver
import observers.FilterChangeObserver
import r1.d1_2
import r1.l0_2
import report.ProductReportPeriod
import reportmodel.ProductReport
import reportrepo.ReportRepository

class ReportProductsFragmentViewModel(
    private val reportRepo: ReportRepository,
    private val invoiceRepo: InvoiceRepository
) : d1_2() {

    // Loads the product report for the current sale type, date and period.
    class DateLoader(private val model: ReportProductsFragmentViewModel) {
        suspend fun load() {
            // Each !! throws if its holder has no value.
            model.summary.i(
                model.reportRepo.getProductReport(
                    model.saleType.d()!!,
                    model.totals.d()!!,
                    model.periodType.d()!!
                )
            )
        }
    }
    val isLoading = l0_2(false)
    val saleType = l0_2(InvoiceStatusColor.SaleFactor)
    /**
     * Defaults to Monthly, unlike the invoices screen's Daily.
     */
    val periodType = l0_2(ProductReportPeriod.Monthly)
    val totals = l0_2(CalendarDate().run {
        ReportDate(year, month, day)
    })
    /**
     * Starts with an empty product list rather than no value.
     */
    val summary = l0_2(ProductReport(emptyList(), ""))
    /**
     * invoices and dateText start with no value.
     */
    val invoices = l0_2<List<Factor>>()
    val dateText = l0_2<String>()

    /**
     * One observer instance serves both saleType and periodType.
     */
    private val saleTypeObserver = FilterChangeObserver(this, 1)
    private val totalsObserver = DateChangeObserver(this, 3)
    private val dateObserver = ViewModelChangeListener(this, 5)

    init {
        saleType.f(saleTypeObserver)
        periodType.f(saleTypeObserver)
        totals.f(totalsObserver)
        dateText.f(dateObserver)
    }

    /**
     * The same observer objects given in init must be passed here.
     */
    override fun c() {
        saleType.j(saleTypeObserver)
        periodType.j(saleTypeObserver)
        totals.j(totalsObserver)
        dateText.j(dateObserver)
    }
}
