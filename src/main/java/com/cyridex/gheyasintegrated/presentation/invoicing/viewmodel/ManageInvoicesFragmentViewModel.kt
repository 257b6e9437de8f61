/*
 * Serves a paged invoice list limited to dateRange. The range starts as the whole fiscal year
 * reported by repo. The Pager's factory takes its source from invoicesData, and the resulting
 * stream is cached in viewModelScope.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import f6.DateRange
import g6.FactorRepository
import display.DisplayUtils
import s5.InvoicesPagingSource

class ManageInvoicesFragmentViewModel(
    private val repo: FactorRepository
) : ViewModel() {
    private var _cachedInvoices: InvoicesPagingSource? = null

    val dateRange: MutableLiveData<DateRange> = MutableLiveData(DateRange().apply {
        from = "${repo.getFiscalYear()}/01/01"
        to = "${repo.getFiscalYear()}/12/29"
    })
    val invoices =
        DisplayUtils.toLiveData(Pager(PagingConfig(pageSize = 100, prefetchDistance = 56)) {
            // A new InvoicesPagingSource reads dateRange.value only when it is created. A changed
            // range therefore takes effect only once the current source has been invalidated.
            invoicesData()!!
        }.flow).cachedIn(viewModelScope)

    // Reuses the current paging source until it has been invalidated.
    fun invoicesData(): InvoicesPagingSource? {
        val lastResultValue = _cachedInvoices
        return if (lastResultValue == null || lastResultValue.invalid) {
            val newInvoices = InvoicesPagingSource(repo, dateRange.value!!)
            _cachedInvoices = newInvoices
            newInvoices
        } else {
            lastResultValue
        }
    }
}
