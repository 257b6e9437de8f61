/*
 * Holds the invoice report screen's state as LiveData: sale type, period, selected date, invoice
 * list, report data and date texts. Observers registered in init follow the date and both filters
 * for the ViewModel's whole life and are removed in onCleared. SelectedDateLoader reads these
 * values, fetches invoices and the report, and posts both results back into this ViewModel.
 */
package com.cyridex.gheyasintegrated.presentation.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import calendar.CalendarDate
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import date.ReportDate
import enums.InvoiceStatusColor
import repositories.InvoiceRepository
import java.util.ArrayList
import observers.DateChangeObserver
import observers.FilterChangeObserver
import report.InvoiceReportPeriod
import reportmodel.InvoiceReport
import reportrepo.ReportRepository

class ReportInvoicesFragmentViewModel(
    val reportRepo: ReportRepository,
    val invoiceRepo: InvoiceRepository,
) : ViewModel() {

    // Loads the invoices and the report for the given date.
    class SelectedDateLoader(
        private val model: ReportInvoicesFragmentViewModel,
        private val totals: ReportDate
    ) {
        suspend fun load() {
            // For a monthly period, only the first seven characters of the date string are passed
            // on. For a ten-character date string, that keeps the leading seven.
            val date = if (model.periodType.value == InvoiceReportPeriod.Monthly)
                totals.toDateString().substring(0, 7)
            else
                totals.toDateString()
            // The !! throws if saleType holds null. It starts non-null.
            val type = model.saleType.value!!
            val invoices = model.invoiceRepo.getInvoices(date, null, type)
            // postValue can be called from any thread. If several posts arrive before the main
            // thread runs, only the last one is delivered.
            model.invoices.postValue(invoices)
            // The report uses the full ReportDate, not the trimmed string, and reads saleType and
            // periodType again instead of reusing type.
            val res = model.reportRepo.getInvoiceReport(
                model.saleType.value!!,
                totals,
                model.periodType.value!!
            )
            model.reportData.postValue(res)
        }
    }

    val isLoading = MutableLiveData(false)
    val saleType = MutableLiveData(InvoiceStatusColor.SaleFactor)
    val periodType = MutableLiveData(InvoiceReportPeriod.Daily)
    /**
     * The starting date is built from the year, month and day of a new CalendarDate.
     */
    val totals = MutableLiveData(CalendarDate().run {
        ReportDate(year, month, day)
    })
    val reportData = MutableLiveData<InvoiceReport>()
    val invoices = MutableLiveData<List<Factor>>(ArrayList())
    val fromDateText = MutableLiveData("0")
    val toDateText = MutableLiveData("0")

    private val totalsObserver = DateChangeObserver(this, 2)
    private val selectedDateObserver = FilterChangeObserver(this, 4)

    init {
        // observeForever has no lifecycle owner, so these observers stay registered until
        // onCleared. One observer instance serves both saleType and periodType.
        totals.observeForever(totalsObserver)
        saleType.observeForever(selectedDateObserver)
        periodType.observeForever(selectedDateObserver)
    }

    override fun onCleared() {
        totals.removeObserver(totalsObserver)
        saleType.removeObserver(selectedDateObserver)
        periodType.removeObserver(selectedDateObserver)
    }
}
