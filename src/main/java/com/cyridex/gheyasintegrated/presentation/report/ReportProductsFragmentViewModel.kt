/*
 * Holds the product report screen's state as LiveData: sale type, period, date, date text,
 * invoices, and a summary that starts as an empty ProductReport. Observers attached in init follow
 * these values for the ViewModel's life and are detached in onCleared. DateLoader reads the
 * current filters and posts the fetched report into summary.
 */
package com.cyridex.gheyasintegrated.presentation.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import calendar.CalendarDate
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import date.ReportDate
import enums.InvoiceStatusColor
import repositories.InvoiceRepository
import observers.DateChangeObserver
import observers.FilterChangeObserver
import report.ProductReportPeriod
import reportmodel.ProductReport
import reportrepo.ReportRepository

class ReportProductsFragmentViewModel(
    private val reportRepo: ReportRepository,
    private val invoiceRepo: InvoiceRepository
) : ViewModel() {

    // Loads the product report for the current sale type, date and period.
    class DateLoader(private val model: ReportProductsFragmentViewModel) {
        /**
         * All three values are read with !!, so this throws only if one of them was later set to
         * null, since each starts non-null. The result is posted, so the call may run off the main
         * thread.
         */
        suspend fun load() {
            model.summary.postValue(
                model.reportRepo.getProductReport(
                    model.saleType.value!!,
                    model.totals.value!!,
                    model.periodType.value!!
                )
            )
        }
    }
    val isLoading = MutableLiveData(false)
    val saleType = MutableLiveData(InvoiceStatusColor.SaleFactor)
    val periodType = MutableLiveData(ProductReportPeriod.Monthly)
    val totals = MutableLiveData(CalendarDate().run {
        ReportDate(year, month, day)
    })
    /**
     * It starts with an empty list and empty text, so observers have a value before any load.
     */
    val summary = MutableLiveData(ProductReport(emptyList(), ""))
    val invoices = MutableLiveData<List<Factor>>()
    /**
     * There is no initial value, so the observer attached in init is not called until something
     * sets dateText.
     */
    val dateText = MutableLiveData<String>()

    private val saleTypeObserver = FilterChangeObserver(this, 1)
    private val totalsObserver = DateChangeObserver(this, 3)
    private val dateObserver = DateChangeObserver(this, 5)

    init {
        saleType.observeForever(saleTypeObserver)
        // The same observer follows both saleType and periodType.
        periodType.observeForever(saleTypeObserver)
        totals.observeForever(totalsObserver)
        dateText.observeForever(dateObserver)
    }

    override fun onCleared() {
        // Each observer must be removed from the same LiveData it was added to. Otherwise those
        // LiveData keep referring to the observers after the ViewModel is cleared.
        saleType.removeObserver(saleTypeObserver)
        periodType.removeObserver(saleTypeObserver)
        totals.removeObserver(totalsObserver)
        dateText.removeObserver(dateObserver)
    }
}
