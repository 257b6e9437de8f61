/*
 * Supplies an invoice details screen with a paged invoice list and five count/amount totals, each
 * held in LiveData. Paging pulls its source from getInvoiceDataSource, which reuses one
 * InvoiceDataSource until it reports invalid and then builds a new one from the current
 * characterState. In init, five child coroutines on the IO dispatcher each run loadTotals for one
 * invoice status and post the result. Because init runs at construction, the totals are read with
 * whatever characterState holds at that moment.
 */
package com.cyridex.gheyasintegrated.presentation.characters.detailsScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import characterstate.CharacterState
import datasources.InvoiceDataSource
import repositories.InvoiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import enums.InvoiceStatusColor

class InvoicesFragmentViewModel(private val repo: InvoiceRepository) : ViewModel() {
    private var invoiceDataSource: InvoiceDataSource? = null

    val characterState = MutableLiveData(CharacterState())

    /**
     * Each pair is (invoice count, summed amount) and reads 0 to 0 until its coroutine posts a
     * result.
     */
    val saleFactorTotals = MutableLiveData<Pair<Int, Int>>(0 to 0)
    val buyFactorTotals = MutableLiveData<Pair<Int, Int>>(0 to 0)
    val preFactorTotals = MutableLiveData<Pair<Int, Int>>(0 to 0)
    val buyRefundTotals = MutableLiveData<Pair<Int, Int>>(0 to 0)
    val saleRefundTotals = MutableLiveData<Pair<Int, Int>>(0 to 0)

    /**
     * Page size 100 and prefetch distance 56.
     */
    val pagedInvoices = Pager(PagingConfig(100, 56)) {
        getInvoiceDataSource()
    }.flow.asLiveData()
        .cachedIn(viewModelScope)

    init {
        // postValue is used because these coroutines run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                saleFactorTotals.postValue(loadTotals(InvoiceStatusColor.SaleFactor))
            }
            launch {
                buyFactorTotals.postValue(loadTotals(InvoiceStatusColor.BuyFactor))
            }
            launch {
                preFactorTotals.postValue(loadTotals(InvoiceStatusColor.PreFactor))
            }
            launch {
                buyRefundTotals.postValue(loadTotals(InvoiceStatusColor.ReturnBuyFactor))
            }
            launch {
                saleRefundTotals.postValue(loadTotals(InvoiceStatusColor.ReturnSaleFactor))
            }
        }
    }

    fun getInvoiceDataSource(): InvoiceDataSource {
        // A source that reports invalid is replaced with a new one built from the current state,
        // which requires characterState.value to be non-null.
        if (invoiceDataSource == null || invoiceDataSource!!.invalid) {
            invoiceDataSource = InvoiceDataSource(repo, characterState.value!!)
        }
        return invoiceDataSource!!
    }

    suspend fun loadTotals(statusColor: InvoiceStatusColor): Pair<Int, Int> {
        // When the state or its tarafH is null, code is null and is passed on to getInvoices as
        // is.
        val code = characterState.value?.tarafH?.code
        val data = repo.getInvoices("", code, statusColor)
        var totalMablagh  = 0
        data?.forEach {
            totalMablagh+= it.v_SumMablagh.toInt()
        }
        // A null result gives 0 to 0, and three invoices of 10, 20 and 5 give 3 to 35.
        return (data ?: emptyList()).size to totalMablagh
    }
}
